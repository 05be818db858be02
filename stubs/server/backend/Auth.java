/*
 * Part of the backend stand-in (see Backend.java): the calls for authentication steps.
 */
package backend;

import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Auth {
    /** Moxie tasks in step order: each one finishes the step after the one before it. */
    private static final List<String> TASKS = Arrays.asList("", "carrier", "taobao", "zhima");

    private final Backend backend;
    /** The ID card front, back and live photo each user sent for the first step. */
    private final Map<String, byte[][]> photos = new HashMap<>();

    Auth(Backend backend) {
        this.backend = backend;
        backend.register("realApprovePage", this::status);
        backend.register("queryAuthStatus", this::status);
        backend.register("uploadIdCard", form -> {
            Backend.User u = backend.user(form.get("user_id"));
            byte[][] images = new byte[3][];
            String[] names = {"front", "back", "live"};
            for (int i = 0; i < 3; i++) {
                images[i] = Base64.getDecoder().decode(form.getOrDefault(names[i], ""));
                if (images[i].length == 0) {
                    return Backend.reply("1006", "请上传身份证正反面及活体照片");
                }
            }
            Map<String, Object> reply = step(u, 0);
            if ("1000".equals(reply.get("code"))) {
                photos.put(u.id, images);
            }
            return reply;
        });
        // Called by Moxie's server (its stand-in in stubs/sdk) when a user's task has finished.
        backend.register("moxieTaskNotify", form -> {
            int from = TASKS.indexOf(form.get("task"));
            return from < 1 ? Backend.reply("1007", "未知任务") : step(backend.user(form.get("user_id")), from);
        });
    }

    private Map<String, Object> status(Map<String, String> form) {
        Backend.User u = backend.user(form.get("user_id"));
        return u == null ? Backend.reply("1001", "用户不存在")
                : Backend.reply("1000", "ok", "authen_status", String.valueOf(u.status));
    }

    /** Moves the status on by one, only from the step before. */
    private Map<String, Object> step(Backend.User u, int from) {
        if (u == null) {
            return Backend.reply("1001", "用户不存在");
        } else if (u.status != from) {
            return Backend.reply("1002", "请按顺序完成认证");
        }
        u.status = from + 1;
        return Backend.reply("1000", "ok", "authen_status", String.valueOf(u.status));
    }
}
