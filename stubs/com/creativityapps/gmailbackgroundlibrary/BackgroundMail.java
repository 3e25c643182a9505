// Stands for BackgroundMail, the library that sends mail through an SMTP account in the
// background (not served). The stand-in sends nothing: it keeps each mail in a list that can be
// read back and calls the success callback.
package com.creativityapps.gmailbackgroundlibrary;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BackgroundMail {

    private static final List<BackgroundMail> sentMails = new ArrayList<>();

    private final String mailto;
    private final String subject;
    private final String body;

    private BackgroundMail(Builder builder) {
        mailto = builder.mailto;
        subject = builder.subject;
        body = builder.body;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static List<BackgroundMail> getSentMails() {
        return sentMails;
    }

    public String getMailto() {
        return mailto;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public interface OnSuccessCallback {
        void onSuccess();
    }

    public interface OnFailCallback {
        void onFail();
    }

    public static class Builder {
        private String mailto;
        private String subject;
        private String body;
        private OnSuccessCallback onSuccessCallback;

        public Builder withUsername(String username) {
            return this;
        }

        public Builder withPassword(String password) {
            return this;
        }

        public Builder withMailto(String mailto) {
            this.mailto = mailto;
            return this;
        }

        public Builder withType(String type) {
            return this;
        }

        public Builder withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withBody(String body) {
            this.body = body;
            return this;
        }

        public Builder withOnSuccessCallback(OnSuccessCallback onSuccessCallback) {
            this.onSuccessCallback = onSuccessCallback;
            return this;
        }

        /**
         * The fail callback is dropped, so onFail never runs in this stub, while the library calls
         * it when sending fails.
         */
        public Builder withOnFailCallback(OnFailCallback onFailCallback) {
            return this;
        }

        /**
         * The mail is only added to sentMails, and success is reported at once on the calling
         * thread before send returns, unlike BackgroundMail, which sends over SMTP in the
         * background and calls back afterwards.
         */
        public void send() {
            sentMails.add(new BackgroundMail(this));
            if (onSuccessCallback != null)
                onSuccessCallback.onSuccess();
        }
    }
}
