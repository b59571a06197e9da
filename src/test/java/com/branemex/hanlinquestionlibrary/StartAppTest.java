package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.guide.GuideActivity;
import com.branemex.hanlinquestionlibrary.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1, A2, A6: the launcher's first run, logging in, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void firstRunShowsGuideThenLoginLeadsToMainScreen() {
        AppHost host = AppHost.launch();
        assertEquals(GuideActivity.class, host.top().getClass());
        host.tap("tv_skip_id");
        assertEquals(LoginActivity.class, host.top().getClass());
        host.type("et_login_phone", "13800000001").type("et_login_password", "123456")
                .tap("cb_agree_id").tap("btn_login_commit");
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(HLDataBase.getInstance().isLogin());
    }
}
