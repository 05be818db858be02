/*
 * Part of the backend stand-in (see Backend.java): the loan figures, loan applications, loan records and the loan agreement page (jkxy).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Loans {
    private final Backend backend;

    Loans(Backend backend) {
        this.backend = backend;
        backend.register("getLoanInfo", this::loanInfo);
        backend.register("applyLoan", this::apply);
        backend.register("getLoanRecord", this::records);
        backend.register("jkxy", form -> "<html><head><meta charset=\"utf-8\"><title>借款协议</title></head><body>"
                + "<h3>借款协议</h3><p>借款人向出借人借款，服务费按借款金额的10%在放款时扣除，"
                + "到期一次还清借款金额；到期前可续贷或延期，需付服务费。</p></body></html>");
    }

    /** The service charge of a loan: a tenth of the money, kept back when it is paid out. */
    static int charge(int money) {
        return money / 10;
    }

    /** The money, or -1 when it isn't a positive whole number. */
    static int money(Map<String, String> form) {
        String m = form.get("money");
        return m != null && m.matches("[1-9]\\d{0,6}") ? Integer.parseInt(m) : -1;
    }

    private Object loanInfo(Map<String, String> form) {
        int money = money(form);
        if (backend.user(form.get("user_id")) == null || money < 0) {
            return Backend.reply("1001", "借款信息有误");
        }
        return Backend.reply("1000", "成功", "money", money, "serviceCharge", charge(money),
                "arrivalMoney", money - charge(money), "repayMoney", money);
    }

    private Object apply(Map<String, String> form) {
        Backend.User user = backend.user(form.get("user_id"));
        int money = money(form);
        if (user == null || money < 0) {
            return Backend.reply("1001", "借款信息有误");
        }
        if (user.status != 5) {
            return Backend.reply("1002", "请先完成认证");
        }
        if (user.cardNo.isEmpty()) {
            return Backend.reply("1003", "请先绑定收款银行卡");
        }
        if (backend.hasRunningLoan(user.id)) {
            return Backend.reply("1004", "您有未结清的借款，请结清后再借");
        }
        backend.newLoan(user.id, money);
        return Backend.reply("1000", "借款申请已提交");
    }

    /** The user's loans, newest first: status 0 all, 1 running, 2 finished. */
    private Object records(Map<String, String> form) {
        String status = form.get("status");
        List<Object> data = new ArrayList<>();
        for (Backend.Loan l : backend.loansById.values()) {
            if (l.userId.equals(form.get("user_id")) && ("0".equals(status) || String.valueOf(l.status).equals(status))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", l.id);
                r.put("number", l.number);
                r.put("money", l.money);
                r.put("serviceCharge", charge(l.money));
                r.put("status", l.status);
                data.add(0, r);
            }
        }
        return Backend.reply("1000", "成功", "data", data);
    }
}
