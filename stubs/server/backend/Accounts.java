/*
 * Part of the backend stand-in (see Backend.java): the calls for accounts.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static backend.Backend.reply;

class Accounts {
    /** Digits 0-9 as 3x5 pixel glyphs, one bit per pixel, top row first. */
    private static final int[] GLYPHS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
    private static final int SCALE = 6;

    private final Backend backend;
    private final Random random = new Random();

    Accounts(Backend backend) {
        this.backend = backend;
        backend.register("getImgCode", this::imgCode);
        backend.register("getCheckCode", this::checkCode);
        backend.register("userRegist", this::regist);
        backend.register("userLogin", this::login);
        backend.register("resetPwdPage", form -> page("<form method=\"post\" action=\"resetPwd\">"
                + "<p>手机号 <input name=\"phone\" id=\"phone\"> <button type=\"button\" onclick=\""
                + "fetch('getCheckCode',{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:'type=2&amp;phone='+encodeURIComponent(phone.value)})\">获取验证码</button></p>"
                + "<p>验证码 <input name=\"code\"></p><p>新密码 <input name=\"pwd\" type=\"password\"></p>"
                + "<p><button>重置密码</button></p></form>"));
        backend.register("resetPwd", this::resetPwd);
    }

    /** A new 4-digit code for the key, drawn into a PNG. */
    private Object imgCode(Map<String, String> form) throws Exception {
        String code = String.format("%04d", random.nextInt(10000));
        backend.imgCodes.put(form.get("key"), code);
        BufferedImage img = new BufferedImage((code.length() * 4 + 1) * SCALE, 7 * SCALE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int col = x / SCALE - 1, row = y / SCALE - 1, digit = col / 4;
                boolean on = col >= 0 && col % 4 < 3 && digit < code.length() && row >= 0 && row < 5
                        && (GLYPHS[code.charAt(digit) - '0'] >> (14 - row * 3 - col % 4) & 1) == 1;
                img.setRGB(x, y, on ? 0x388DFD : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** A call that names an image key must carry the code drawn for it. */
    private boolean imgCodeWrong(Map<String, String> form) {
        String key = form.get("key");
        return key != null && !key.isEmpty() && !form.getOrDefault("img_code", "").equals(backend.imgCodes.get(key));
    }

    /** "Sends" a new SMS code to the phone (kept in checkCodes). */
    private Object checkCode(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        if (phone.length() != 11) {
            return reply("1001", "手机号不正确");
        }
        if (imgCodeWrong(form)) {
            return reply("1002", "图形验证码错误");
        }
        backend.checkCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return reply("1000", "验证码已发送");
    }

    private boolean checkCodeWrong(String phone, String code) {
        return code == null || !code.equals(backend.checkCodes.get(phone));
    }

    private Object regist(Map<String, String> form) {
        String phone = form.get("phone");
        if (backend.userByPhone(phone) != null) {
            return reply("1001", "该手机号已注册");
        }
        if (checkCodeWrong(phone, form.get("code"))) {
            return reply("1002", "短信验证码错误");
        }
        backend.checkCodes.remove(phone);
        return reply("1000", "注册成功", "user_id", backend.newUser(phone, form.get("pwd")).id);
    }

    private Object login(Map<String, String> form) {
        if (imgCodeWrong(form)) {
            return reply("1002", "图形验证码错误");
        }
        Backend.User u = backend.userByPhone(form.get("phone"));
        if (u == null || !u.pwd.equals(form.get("pwd"))) {
            return reply("1001", "手机号或密码错误");
        }
        return reply("1000", "登录成功", "user_id", u.id, "user_status", u.status, "user_name", u.name,
                "user_idcard", u.idcard, "user_default_card_no", u.cardNo);
    }

    private Object resetPwd(Map<String, String> form) {
        Backend.User u = backend.userByPhone(form.get("phone"));
        if (u == null || checkCodeWrong(u.phone, form.get("code")) || form.getOrDefault("pwd", "").isEmpty()) {
            return page("手机号、验证码或新密码不正确");
        }
        backend.checkCodes.remove(u.phone);
        u.pwd = form.get("pwd");
        return page("密码已重置，请重新登录");
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>找回密码</title></head><body>"
                + body + "</body></html>";
    }
}
