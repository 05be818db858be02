/*
 * A Robolectric test for LoanRecordActivity's tabs. The backend holds two loans for the user, one
 * set to status 2 and one left running, plus a third user's loan that must never be listed. page
 * selects a tab, idles the main looper so the pager attaches that fragment, and returns the
 * fragment's record container. Every pay button on the running record must open PayMathodActivity
 * with the loan's number, id, a pay type and an amount.
 */
package com.qc.yyj.view.activity;

import static com.qc.yyj.TestSupport.await;
import static com.qc.yyj.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.Backend;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanRecordActivityTest {

    private static LinearLayout page(LoanRecordActivity activity, int tab) {
        activity.mTlTitle.getTabAt(tab).select();
        // Selecting a tab only queues the page change; idling runs it so the fragment's view
        // exists before it is read.
        TestSupport.idleFor(0);
        // The cast assumes the pager's adapter is a FragmentPagerAdapter; the records container is
        // looked up inside the selected fragment's view.
        View page = ((android.support.v4.app.FragmentPagerAdapter) activity.mVp.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.ll_records);
    }

    @Test
    public void recordsAreListedByStatusAndARunningOneCanBePaid() throws Exception {
        Backend backend = TestSupport.startBackend();
        Backend.User user = backend.newUser("13800000002", "abc123");
        backend.newLoan(user.id, 500).status = 2;
        Backend.Loan running = backend.newLoan(user.id, 1000);
        backend.newLoan(backend.newUser("13800000003", "abc123").id, 800);
        SPUtils.getInstance().put("user_id", user.id);

        LoanRecordActivity activity = Robolectric.setupActivity(LoanRecordActivity.class);
        LinearLayout all = page(activity, 0);
        // Tab 0 lists both of this user's loans and not the other user's, which gives two
        // children.
        await(() -> all.getChildCount() == 2);
        LinearLayout finished = page(activity, 2);
        await(() -> finished.getChildCount() == 1);
        assertEquals("已结清", ((TextView) finished.findViewById(R.id.tv_status)).getText().toString());
        // A settled record hides its operation buttons; only the running record on tab 1 offers
        // them.
        assertEquals(View.GONE, finished.findViewById(R.id.ll_operate).getVisibility());
        LinearLayout loaning = page(activity, 1);
        await(() -> loaning.getChildCount() == 1);
        assertEquals(running.number, ((TextView) loaning.findViewById(R.id.tv_number)).getText().toString());

        // Each row holds the button id, the expected zhifutype and the expected orderMoney. Repay
        // asks for the full 1000 loan amount, while renew and extend each ask for 100.
        int[][] ways = {{R.id.btn_repay, 1, 1000}, {R.id.btn_renew, 2, 100}, {R.id.btn_extend, 3, 100}};
        for (int[] way : ways) {
            click(loaning.findViewById(way[0]));
            // getNextStartedActivity removes the intent it returns, so each button's check sees
            // only the start that button caused.
            Intent pay = shadowOf(activity).getNextStartedActivity();
            assertEquals(PayMathodActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals(running.number, pay.getStringExtra("loanNumer"));
            assertEquals(running.id, pay.getStringExtra("loanId"));
            assertEquals(way[1], pay.getIntExtra("zhifutype", 0));
            assertEquals(String.valueOf(way[2]), pay.getStringExtra("orderMoney"));
        }
        backend.stop();
    }
}
