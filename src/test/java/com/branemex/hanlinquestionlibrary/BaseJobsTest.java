/*
 * Drives the login, register, grade-change and personal-data view models directly, without any
 * screen. Each helper builds a fresh view model, calls initModel, attaches a recording Page with
 * attachUi, starts one request and then runs AppHost.settle. settle returns only once the main
 * looper is idle and no background thread of the app is running. The tests then compare the exact
 * list of callbacks the Page got and the login and VIP flags kept in HLDataBase.
 */
package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.branemex.hanlinquestionlibrary.bean.ChageClassBean;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.bean.RegsiterBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.login.ILoginView;
import com.branemex.hanlinquestionlibrary.login.viewmodel.LoginViewModel;
import com.branemex.hanlinquestionlibrary.my.IPersonalInfoView;
import com.branemex.hanlinquestionlibrary.my.viewmodel.PersonalInfoViewModel;
import com.branemex.hanlinquestionlibrary.registered.IRegisteredView;
import com.branemex.hanlinquestionlibrary.registered.viewmodel.RegisteredViewModel;
import com.branemex.hanlinquestionlibrary.switchgrade.IChageClassView;
import com.branemex.hanlinquestionlibrary.switchgrade.viewmodel.ChgClassViewModel;
import com.jaldavan.base.activity.IBaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Log in, register, change the grade, through the app's view models and models
 *  against the server stand-in; every result must reach the page view on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {
    /**
     * Existing account the login tests use with password 123456; the first test also expects its
     * stored user name back from mydata.
     */
    private static final String SEEDED = "13800000001";

    /** A page view that records what its view model tells it. */
    private static class Page implements IBaseView, ILoginView, IRegisteredView, IChageClassView, IPersonalInfoView {
        /**
         * Callbacks in the order they came. Tests compare the whole list, so an extra callback
         * such as a "loading" before "logged in" fails them.
         */
        final List<Object> got = new ArrayList<>();

        void got(Object what) {
            // The check runs before the add, so a callback delivered on another thread throws
            // there and never reaches got; the test then fails on a list that is missing that
            // entry.
            assertSame("callback off the main thread", Looper.getMainLooper(), Looper.myLooper());
            got.add(what);
        }

        @Override public void showContent() { got("content"); }
        @Override public void showLoading() { got("loading"); }
        @Override public void showEmpty() { got("empty"); }
        @Override public void showFailure(String message) { got("failure " + message); }
        @Override public void onLoginFinsh() { got("logged in"); }
        @Override public void showLoginFailure(String msg) { got("login failed " + msg); }
        @Override public void onDataLoadFinish(RegsiterBean bean) { got("registered"); }
        @Override public void onDataLoadFinish(ChageClassBean bean) { got("grade changed"); }
        @Override public void onDataLoadFail(String msg) { got("failed " + msg); }
        /**
         * Keeps the bean itself rather than a label, so mydata can cast it and read its fields.
         */
        @Override public void onDataLoadFinishhl(PersonalInfoBean bean) { got(bean); }
        @Override public void onLoadFailhl(String message) { got("mydata failed " + message); }
    }

    private static Page login(String phone, String password) {
        LoginViewModel vm = new LoginViewModel();
        vm.initModel();
        Page page = new Page();
        vm.attachUi(page);
        vm.login(phone, password);
        // A new AppHost is used only for settle; its activity stack is empty, so settle just idles
        // the main looper and waits out the background threads.
        new AppHost().settle();
        return page;
    }

    private static PersonalInfoBean mydata() {
        PersonalInfoViewModel vm = new PersonalInfoViewModel();
        vm.initModel();
        Page page = new Page();
        vm.attachUi(page);
        vm.getMydata();
        new AppHost().settle();
        // Exactly one callback is expected. On a failed call that single entry is a failure
        // string, and the cast below throws ClassCastException.
        assertEquals(1, page.got.size());
        return (PersonalInfoBean) page.got.get(0);
    }

    private static Page register(String phone, String grade) {
        RegisteredViewModel vm = new RegisteredViewModel();
        vm.initModel();
        Page page = new Page();
        vm.attachUi(page);
        // The user code is left empty, the name is "pupil" plus the last four digits of the
        // 11-digit phone (13756789012 gives pupil9012), and the password matches the one the tests
        // log in with.
        vm.postRegistered(phone, "", "pupil" + phone.substring(7), grade, "123456");
        new AppHost().settle();
        return page;
    }

    private static Page chgClass(String grade) {
        ChgClassViewModel vm = new ChgClassViewModel();
        vm.initModel();
        Page page = new Page();
        vm.attachUi(page);
        vm.chgClass(grade);
        new AppHost().settle();
        return page;
    }

    @Test
    public void loginStoresTheServersTokenAndVipFlag() {
        // Sets VIP to 1 first, so the assertions can see the login overwrite it.
        HLDataBase.getInstance().setIsVip(1);
        Page page = login(SEEDED, "123456");
        assertEquals(List.of("logged in"), page.got);
        assertTrue(HLDataBase.getInstance().isLogin());
        // the server's isVip 0 replaces the stored 1
        assertFalse(HLDataBase.getInstance().isVip());
        // the stored token is the one the server knows
        assertEquals("测试同学", mydata().getUsname());
    }

    @Test
    public void wrongPasswordReportsTheServersMessageAndClearsVip() {
        HLDataBase.getInstance().setIsVip(1);
        Page page = login(SEEDED, "654321");
        assertEquals(List.of("login failed 账号或密码错误"), page.got);
        assertFalse(HLDataBase.getInstance().isLogin());
        assertFalse(HLDataBase.getInstance().isVip());
    }

    @Test
    public void registerANewAccountThenLogInWithIt() {
        // The 137 prefix plus the microsecond clock mod 10^8 gives 11 digits; a clock of
        // 123456789012 µs gives 13756789012. The prefix keeps these numbers apart from those of
        // AppHost.newUser, which start with 139.
        String phone = String.valueOf(13700000000L + (System.nanoTime() / 1000) % 100000000L);
        assertEquals(List.of("registered"), register(phone, "8").got);
        assertEquals(List.of("logged in"), login(phone, "123456").got);
        PersonalInfoBean me = mydata();
        assertEquals("pupil" + phone.substring(7), me.getUsname());
        assertEquals("8", me.getClassid());
        // the same phone a second time is refused with the server's message
        assertEquals(List.of("failed 该手机号已注册"), register(phone, "8").got);
    }

    @Test
    public void changeTheGradeAndReadItBack() {
        // Registers over HTTP with grade 7, so the change to 10 below is a real change.
        String phone = AppHost.newUser(7);
        login(phone, "123456");
        assertEquals(List.of("grade changed"), chgClass("10").got);
        PersonalInfoBean me = mydata();
        assertEquals("10", me.getClassid());
        assertEquals("高一", me.getClassname());
        assertEquals("高中", me.getGrade());
        // a grade outside 7..12 is refused and the stored one stays
        assertEquals(List.of("failed 请选择年级"), chgClass("13").got);
        // A fresh read, so the refused change is checked against what the server kept.
        assertEquals("10", mydata().getClassid());
    }
}
