/*
 * Holds a session token together with the user's profile: user, then extraInfo, then the numeric
 * userId and the mall account. Every field has a getter and a setter, so the object can be built
 * up one field at a time as well as received whole.
 */
package com.peltadex.xinjiang.login.model;

import com.peltadex.xinjiang.mall.model.HHUserInfo;

/**
 * data of login and sms/verify: {"token":..., "user":{"nickName", "photo", "personSign",
 * "extraInfo":{"userId":int, "userForHH":{...}}}}. Also the row UserDBHelper stores.
 */
public class UserModel {
    /**
     * Kept beside the user rather than inside it; null until set.
     */
    private String token;
    /**
     * Null when absent, so reaching the id through getUser().getExtraInfo().getUserId() needs a
     * null check at each step.
     */
    private UserEntity user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public static class UserEntity {
        private String nickName;
        private String photo;
        private String personSign;
        private ExtraInfoEntity extraInfo;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPersonSign() {
            return personSign;
        }

        public void setPersonSign(String personSign) {
            this.personSign = personSign;
        }

        public ExtraInfoEntity getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(ExtraInfoEntity extraInfo) {
            this.extraInfo = extraInfo;
        }

        /**
         * Two levels down from UserModel; reached only through getUser().getExtraInfo().
         */
        public static class ExtraInfoEntity {
            /**
             * An int, so it reads 0 rather than null when it was never set.
             */
            private int userId;
            /**
             * The user's account at the H5 mall, handed to the mall page (MallFragment).
             */
            private HHUserInfo userForHH;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public HHUserInfo getUserForHH() {
                return userForHH;
            }

            public void setUserForHH(HHUserInfo userForHH) {
                this.userForHH = userForHH;
            }
        }
    }
}
