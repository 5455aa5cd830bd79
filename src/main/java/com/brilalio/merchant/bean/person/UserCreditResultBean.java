/*
 * Serializable credit result wrapping a nested UserLklCreditBean together with a result string and
 * an available limit string. Only the available limit is derived: its getter turns null or empty
 * into "0", while the setter stores the raw value.
 */
package com.brilalio.merchant.bean.person;

import android.text.TextUtils;

import java.io.Serializable;

public class UserCreditResultBean implements Serializable {
    private UserLklCreditBean userLklCredit;
    private String creditResult;
    private String availableLimit;

    public UserLklCreditBean getUserLklCredit() {
        return userLklCredit;
    }

    public void setUserLklCredit(UserLklCreditBean userLklCredit) {
        this.userLklCredit = userLklCredit;
    }

    public String getCreditResult() {
        return creditResult;
    }

    public void setCreditResult(String creditResult) {
        this.creditResult = creditResult;
    }

    /**
     * TextUtils.isEmpty is true for null and "", so an unset field reads back as "0" while "1500"
     * passes through unchanged; a whitespace-only string is returned as is.
     */
    public String getAvailableLimit() {
        return TextUtils.isEmpty(availableLimit)?"0":availableLimit;
    }

    public void setAvailableLimit(String availableLimit) {
        this.availableLimit = availableLimit;
    }

    /**
     * Static nested class, so it serializes without an outer instance; it must be serializable
     * itself because the outer bean holds it as a field.
     */
    public static class UserLklCreditBean implements Serializable {
        private int id;
        private int userId;
        /**
         * Held as long, unlike the int id fields, so values beyond the int range fit.
         */
        private long lklUserId;
        /**
         * An int, while the outer availableLimit is a string; no code here converts between them.
         */
        private int creditLimit;
        private String vaildDate;
        private String status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public long getLklUserId() {
            return lklUserId;
        }

        public void setLklUserId(long lklUserId) {
            this.lklUserId = lklUserId;
        }

        public int getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(int creditLimit) {
            this.creditLimit = creditLimit;
        }

        public String getVaildDate() {
            return vaildDate;
        }

        public void setVaildDate(String vaildDate) {
            this.vaildDate = vaildDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
