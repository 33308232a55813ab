/*
 * Checks that the logged-in user survives a reload by initUserInfo and that logOut clears it, so a
 * later reload finds none.
 */
package com.brasabex.lib_common;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GlobalContantsTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
    }

    @Test
    public void keepsTheUserAcrossARestartAndForgetsItOnLogOut() {
        assertFalse(GlobalContants.isLogin());
        assertEquals("", GlobalContants.getUserId());

        UserInfo user = new UserInfo();
        user.setUid("42");
        user.setNickname("kim");
        GlobalContants.setUserInfo(user);

        // Reloads the user as a restart would; assertNotSame shows the loaded user is a new
        // object, while its id and nickname match what was set.
        GlobalContants.initUserInfo();
        assertNotSame(user, GlobalContants.getUserInfo());
        assertTrue(GlobalContants.isLogin());
        assertEquals("42", GlobalContants.getUserId());
        assertEquals("kim", GlobalContants.getUserInfo().getNickname());

        GlobalContants.logOut();
        // After logOut a reload yields no user, so isLogin is false and getUserInfo is null.
        GlobalContants.initUserInfo();
        assertFalse(GlobalContants.isLogin());
        assertNull(GlobalContants.getUserInfo());
    }
}
