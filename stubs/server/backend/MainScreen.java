/*
 * Part of the backend stand-in (see Backend.java): the calls for the main screen (quota, may the
 * user borrow) and the pages its Mine tab opens (help centre, messages).
 */
package backend;

import java.util.Map;

class MainScreen {
    /** Quota steps: the amounts offered are the multiples of this up to the user's credit. */
    static final int ADD_PERIOD = 1000;

    private final Backend backend;

    MainScreen(Backend backend) {
        this.backend = backend;
        backend.register("getUserQuota", this::quota);
        backend.register("checkUserCanLoan", this::canLoan);
        backend.register("helpPage", form -> page("帮助中心", "<p>借款需先完成五步认证：基本信息、运营商、淘宝、芝麻信用、绑定银行卡。</p>"
                + "<p>认证完成后在首页选择金额即可申请借款，服务费在放款时扣除。</p>"
                + "<p>借款可在借款记录中还款、续贷或延期。</p>"));
        backend.register("msgPage", this::messages);
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    private Object quota(Map<String, String> form) {
        Backend.User user = backend.user(form.get("user_id"));
        if (user == null) {
            return Backend.reply("1001", "用户不存在");
        }
        boolean running = backend.hasRunningLoan(user.id);
        return Backend.reply("1000", "成功", "credit", user.credit, "addperiod", ADD_PERIOD,
                "iscanuse", running, "rejection", running ? "您有未结清的借款" : "");
    }

    private Object canLoan(Map<String, String> form) {
        Backend.User user = backend.user(form.get("user_id"));
        if (user == null) {
            return Backend.reply("1001", "用户不存在");
        }
        if (user.status != 5) {
            return Backend.reply("1002", "请先完成认证");
        }
        if (backend.hasRunningLoan(user.id)) {
            return Backend.reply("1004", "您有未结清的借款，请结清后再借");
        }
        int money = Loans.money(form);
        if (money < 0 || money > user.credit) {
            return Backend.reply("1005", "借款金额超出您的额度");
        }
        return Backend.reply("1000", "可以借款");
    }

    private Object messages(Map<String, String> form) {
        Backend.User user = backend.user(form.get("user_id"));
        if (user == null) {
            return page("消息中心", "<p>暂无消息</p>");
        }
        StringBuilder body = new StringBuilder("<p>您已完成 " + Math.max(user.status, 0) + " 步认证。</p>");
        for (Backend.Loan l : backend.loansById.values()) {
            if (l.userId.equals(user.id)) {
                body.append("<p>借款 ").append(l.number).append("：").append(l.money).append(" 元，")
                        .append(l.status == 1 ? "待还款" : "已结清").append("</p>");
            }
        }
        return page("消息中心", body.toString());
    }
}
