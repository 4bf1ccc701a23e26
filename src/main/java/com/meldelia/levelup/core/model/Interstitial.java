/*
 * Describes an interstitial screen by title, HTML description, image URL and type string, together
 * with an action object whose concrete class varies, and makes all of it parcelable. The action is
 * stored as a bare Parcelable, so the Parcel records its class name and, on read, rebuilds the
 * right class: the nested ShareAction or UrlAction, or the separate Interstitial$ClaimAction.
 * Nothing here checks that the type string and the action's class agree, and code reading
 * getAction() must cast the result. Each nested action writes and reads its own strings in a fixed
 * order.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A screen shown after a claim or a payment; its {@link #getType()} ("claim", "share", "url")
 * tells which action it carries.
 */
public final class Interstitial implements Parcelable {
    public static final Parcelable.Creator<Interstitial> CREATOR =
            new Parcelable.Creator<Interstitial>() {
                @Override
                public Interstitial createFromParcel(final Parcel in) {
                    // The action is read first because writeToParcel writes it first.
                    // Interstitial's class loader loads the action's class, and the four strings
                    // follow as descriptionHtml, imageUrl, title, type.
                    return new Interstitial(
                            in.readParcelable(Interstitial.class.getClassLoader()),
                            in.readString(), in.readString(), in.readString(), in.readString());
                }

                @Override
                public Interstitial[] newArray(final int size) {
                    return new Interstitial[size];
                }
            };

    /**
     * May be null: writeParcelable records a null marker and readParcelable then returns null, so
     * a null action survives a parcel round trip.
     */
    private final Parcelable action;
    private final String descriptionHtml;
    private final String imageUrl;
    private final String title;
    /**
     * Stored unchecked; the class comment lists the values callers are expected to use.
     */
    private final String type;

    public Interstitial(final Parcelable action, final String descriptionHtml,
            final String imageUrl, final String title, final String type) {
        this.action = action;
        this.descriptionHtml = descriptionHtml;
        this.imageUrl = imageUrl;
        this.title = title;
        this.type = type;
    }

    /**
     * @return a {@link ShareAction}, {@link UrlAction} or {@link Interstitial$ClaimAction}.
     */
    public Parcelable getAction() {
        return action;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The flags are passed on so the action's own writeToParcel sees the same write flags as
        // this object.
        dest.writeParcelable(action, flags);
        dest.writeString(descriptionHtml);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(type);
    }

    /**
     * The messages and URLs for sharing by email, Facebook and Twitter.
     */
    public static final class ShareAction implements Parcelable {
        public static final Parcelable.Creator<ShareAction> CREATOR =
                new Parcelable.Creator<ShareAction>() {
                    @Override
                    public ShareAction createFromParcel(final Parcel in) {
                        // Six strings, read in the order writeToParcel writes them: email body,
                        // email subject, Facebook message, Twitter message, Facebook URL, Twitter
                        // URL.
                        return new ShareAction(in.readString(), in.readString(), in.readString(),
                                in.readString(), in.readString(), in.readString());
                    }

                    @Override
                    public ShareAction[] newArray(final int size) {
                        return new ShareAction[size];
                    }
                };

        private final String messageForEmailBody;
        private final String messageForEmailSubject;
        private final String messageForFacebook;
        private final String messageForTwitter;
        private final String shareUrlFacebook;
        private final String shareUrlTwitter;

        /**
         * Six adjacent String parameters; keep callers and CREATOR in this order, since a swapped
         * pair still compiles and only shows up as wrong text.
         */
        public ShareAction(final String messageForEmailBody, final String messageForEmailSubject,
                final String messageForFacebook, final String messageForTwitter,
                final String shareUrlFacebook, final String shareUrlTwitter) {
            this.messageForEmailBody = messageForEmailBody;
            this.messageForEmailSubject = messageForEmailSubject;
            this.messageForFacebook = messageForFacebook;
            this.messageForTwitter = messageForTwitter;
            this.shareUrlFacebook = shareUrlFacebook;
            this.shareUrlTwitter = shareUrlTwitter;
        }

        public String getMessageForEmailBody() { return messageForEmailBody; }
        public String getMessageForEmailSubject() { return messageForEmailSubject; }
        public String getMessageForFacebook() { return messageForFacebook; }
        public String getMessageForTwitter() { return messageForTwitter; }
        public String getShareUrlFacebook() { return shareUrlFacebook; }
        public String getShareUrlTwitter() { return shareUrlTwitter; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(messageForEmailBody);
            dest.writeString(messageForEmailSubject);
            dest.writeString(messageForFacebook);
            dest.writeString(messageForTwitter);
            dest.writeString(shareUrlFacebook);
            dest.writeString(shareUrlTwitter);
        }
    }

    /**
     * A URL to open.
     */
    public static final class UrlAction implements Parcelable {
        public static final Parcelable.Creator<UrlAction> CREATOR =
                new Parcelable.Creator<UrlAction>() {
                    @Override
                    public UrlAction createFromParcel(final Parcel in) {
                        // A single string round-trips, so a null URL comes back as null.
                        return new UrlAction(in.readString());
                    }

                    @Override
                    public UrlAction[] newArray(final int size) {
                        return new UrlAction[size];
                    }
                };

        private final String url;

        public UrlAction(final String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(url);
        }
    }
}
