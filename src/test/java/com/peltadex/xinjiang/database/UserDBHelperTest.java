/*
 * Exercises the single-row user store through its singleton: a second add replaces the first, an
 * update applies only when its user id matches the stored one, and a delete leaves nothing to
 * query. Each step builds on the one before, so the order of calls matters.
 */
package com.peltadex.xinjiang.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltadex.xinjiang.login.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDBHelperTest {

    @Test
    public void userRoundTripKeepsOneRow() {
        UserDBHelper db = UserDBHelper.getInstance(RuntimeEnvironment.getApplication());
        db.addUser(user(7, "tok-a", "小明"));
        db.addUser(user(8, "tok-b", "小红"));
        // Two adds in a row leave only the later user, id 8 with tok-b, as the one the query
        // returns.
        assertEquals("tok-b", db.quertUser().getToken());
        assertEquals(8, db.quertUser().getUser().getExtraInfo().getUserId());

        db.updateUser(user(8, "tok-b", "新名字"));
        assertEquals("新名字", db.quertUser().getUser().getNickName());
        db.updateUser(user(9, "tok-c", "别人")); // another user id changes nothing
        assertEquals("新名字", db.quertUser().getUser().getNickName());

        db.deleteUser();
        assertNull(db.quertUser());
    }

    /**
     * Builds the smallest model the store reads: a token, a nickname and the user id nested in the
     * extra info.
     */
    private static UserModel user(int id, String token, String nickName) {
        UserModel.UserEntity.ExtraInfoEntity extra = new UserModel.UserEntity.ExtraInfoEntity();
        extra.setUserId(id);
        UserModel.UserEntity entity = new UserModel.UserEntity();
        entity.setNickName(nickName);
        entity.setExtraInfo(extra);
        UserModel user = new UserModel();
        user.setToken(token);
        user.setUser(entity);
        return user;
    }
}
