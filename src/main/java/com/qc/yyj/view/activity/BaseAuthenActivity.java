/*
 * Keeps one camera photo per array slot, using the request code as the slot index, and shows each
 * photo in its image view. The button sends all three as Base64 JPEG strings in one upload. The
 * reply comes to handler as message 61. On code "1000" the handler stores the returned status,
 * opens the operator step and closes this screen; on any other code it shows the reply's msg.
 * Taking a photo again replaces its slot, and the upload stays blocked until all three slots are
 * filled.
 */
package com.qc.yyj.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.entity.AuthenStatusDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

import java.io.ByteArrayOutputStream;

/**
 * First authentication step: the ID card's front and back and a live photo, each taken with the
 * camera, are uploaded together; then the operator step opens.
 */
public class BaseAuthenActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_idcardfore)
    ImageView mIvIdCardFore;
    @BindView(R.id.iv_idcardback)
    ImageView mIvIdCardBack;
    @BindView(R.id.iv_livephoto)
    ImageView mIvLivePhoto;
    @BindView(R.id.btn)
    Button mBtnNext;
    /** Front, back and live photo; the request code of each camera call is its index here. */
    private final Bitmap[] photos = new Bitmap[3];

    @Override
    protected int getContentView() {
        return R.layout.activity_baseauthen;
    }

    @Override
    protected void initViews() {
        // handler is a field initializer, so it already exists when initViews passes it to Api.
        mApi = new Api(handler, this);
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("基本信息");
        mBtnNext.setText("下一步");
    }

    @OnClick({R.id.iv_idcardfore, R.id.iv_idcardback, R.id.iv_livephoto, R.id.btn, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_idcardfore:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
                break;
            case R.id.iv_idcardback:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                break;
            case R.id.iv_livephoto:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
                break;
            case R.id.btn:
                // If any slot is empty, the upload is blocked and only a toast appears.
                if (photos[0] == null || photos[1] == null || photos[2] == null) {
                    Toast.makeText(this, "请拍摄身份证正反面及活体照片!", Toast.LENGTH_SHORT).show();
                } else {
                    // 61 is the message code that handler matches for this reply.
                    mApi.uploadIdCard(61, SPUtils.getInstance().getString("user_id"), base64(photos[0]),
                            base64(photos[1]), base64(photos[2]));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no output extra, the camera returns its thumbnail under "data". A cancel, a missing
        // extra or a foreign request code leaves the slot as it was, and requestCode < 3 keeps the
        // array index in range.
        if (resultCode == RESULT_OK && requestCode < 3 && data != null && data.getExtras() != null) {
            photos[requestCode] = (Bitmap) data.getExtras().get("data");
            // The order must match the request codes: 0 is the front, 1 the back, 2 the live
            // photo.
            ImageView[] views = {mIvIdCardFore, mIvIdCardBack, mIvLivePhoto};
            views[requestCode].setImageBitmap(photos[requestCode]);
        }
    }

    private static String base64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90. NO_WRAP keeps each encoded string on one line, with no newline
        // characters in the request fields.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 of -1 marks a failed request, and the failed call's code in msg.what is passed
            // to showError.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(BaseAuthenActivity.this, msg.what);
            } else if (msg.what == 61) {
                AuthenStatusDTO dto = mGson.fromJson(msg.obj.toString(), AuthenStatusDTO.class);
                if (dto.getCode().equals("1000")) {
                    SPUtils.getInstance().put("user_status", Integer.valueOf(dto.getAuthen_status()).intValue());
                    startAcvityWithNoData(BaseAuthenActivity.this, OperatorAuthenActivity_MoXie.class);
                    // Finishing removes this step from the back stack, so pressing back on the
                    // operator step does not return here.
                    finish();
                } else {
                    Toast.makeText(BaseAuthenActivity.this, dto.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
