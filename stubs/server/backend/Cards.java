/*
 * Part of the backend stand-in (see Backend.java): the calls for bank cards.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Cards {
    /** Banks served: id, name, leading digits of their card numbers. */
    private static final String[][] BANKS = {
            {"1", "工商银行", "622202"}, {"2", "建设银行", "621700"}, {"3", "农业银行", "622848"},
            {"4", "招商银行", "622588"}, {"5", "中国银行", "621661"}};

    private final Backend backend;

    Cards(Backend backend) {
        this.backend = backend;
        backend.register("getBankNameList", form -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (String[] b : BANKS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b[0]);
                m.put("name", b[1]);
                data.add(m);
            }
            return Backend.reply("1000", "ok", "data", data);
        });
        backend.register("queryBankName", form -> {
            String[] bank = bankOf(form.get("card_no"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("retCode", bank == null ? "404" : "200");
            m.put("msg", bank == null ? "未查到该卡号所属银行" : "ok");
            m.put("result", bank == null ? null : Map.of("bank", bank[1]));
            return m;
        });
        backend.register("addBankCard", form -> save(form, false));
        backend.register("editBankCard", form -> save(form, true));
    }

    private static String[] bankOf(String cardNo) {
        for (String[] b : BANKS) {
            if (cardNo != null && cardNo.startsWith(b[2])) {
                return b;
            }
        }
        return null;
    }

    /** Adding needs the earlier auth steps done and is the last one; changing needs a card. */
    private Map<String, Object> save(Map<String, String> form, boolean edit) {
        Backend.User u = backend.user(form.get("user_id"));
        String[] bank = bankOf(form.get("card_no"));
        String bankName = form.getOrDefault("bank_name", "");
        if (u == null) {
            return Backend.reply("1001", "用户不存在");
        } else if (!edit && u.status < 4) {
            return Backend.reply("1002", "请先完成上步认证！");
        } else if (edit && u.cardNo.isEmpty()) {
            return Backend.reply("1003", "请先绑定银行卡！");
        } else if (bank == null) {
            return Backend.reply("1004", "暂不支持该银行的卡");
        } else if (!bankName.isEmpty() && !bankName.equals(bank[1])) {
            return Backend.reply("1005", "卡号与所选银行不符");
        }
        u.cardNo = form.get("card_no");
        u.bankId = bank[0];
        u.bankName = bank[1];
        if (edit) {
            u.province = form.getOrDefault("province", "");
            u.city = form.getOrDefault("city", "");
        } else if (u.status == 4) {
            u.status = 5;
        }
        return Backend.reply("1000", "ok");
    }
}
