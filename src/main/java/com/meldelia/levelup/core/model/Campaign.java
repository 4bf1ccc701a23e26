/*
 * Holds one campaign's display texts, sharing messages and URLs, two flags and a value as an
 * immutable record. The sixteen-argument constructor sets every field once, and a getter of
 * matching name reads each one back. Nothing is checked or derived, so null strings and a null
 * value pass through unchanged to whatever reads them.
 */
package com.meldelia.levelup.core.model;

/**
 * A campaign (offer) a user can claim and share.
 */
public final class Campaign {
    private final boolean appliesToAllMerchants;
    private final String confirmationHtml;
    private final long id;
    private final String messageForEmailBody;
    private final String messageForEmailSubject;
    private final String messageForFacebook;
    private final String messageForTwitter;
    private final String name;
    private final String offerHtml;
    /**
     * Only stored; nothing in this class ties the flag to whether the share URLs or messages are
     * set.
     */
    private final boolean shareable;
    private final String shareUrlEmail;
    private final String shareUrlFacebook;
    private final String shareUrlTwitter;
    private final String sponsor;
    private final String type;
    /**
     * The campaign's worth as a MonetaryValue, which counts cents, so an amount of 500 stands for
     * 5.00 in the local currency.
     */
    private final MonetaryValue value;

    /**
     * Arguments are positional and most are adjacent Strings, so swapping two of them, such as
     * shareUrlFacebook and shareUrlTwitter, still compiles and silently mixes the fields; keep
     * every call site in exactly this order.
     */
    public Campaign(final boolean appliesToAllMerchants, final String confirmationHtml,
            final long id, final String messageForEmailBody, final String messageForEmailSubject,
            final String messageForFacebook, final String messageForTwitter, final String name,
            final String offerHtml, final boolean shareable, final String shareUrlEmail,
            final String shareUrlFacebook, final String shareUrlTwitter, final String sponsor,
            final String type, final MonetaryValue value) {
        this.appliesToAllMerchants = appliesToAllMerchants;
        this.confirmationHtml = confirmationHtml;
        this.id = id;
        this.messageForEmailBody = messageForEmailBody;
        this.messageForEmailSubject = messageForEmailSubject;
        this.messageForFacebook = messageForFacebook;
        this.messageForTwitter = messageForTwitter;
        this.name = name;
        this.offerHtml = offerHtml;
        this.shareable = shareable;
        this.shareUrlEmail = shareUrlEmail;
        this.shareUrlFacebook = shareUrlFacebook;
        this.shareUrlTwitter = shareUrlTwitter;
        this.sponsor = sponsor;
        this.type = type;
        this.value = value;
    }

    public boolean isAppliesToAllMerchants() {
        return appliesToAllMerchants;
    }

    public String getConfirmationHtml() {
        return confirmationHtml;
    }

    public long getId() {
        return id;
    }

    public String getMessageForEmailBody() {
        return messageForEmailBody;
    }

    public String getMessageForEmailSubject() {
        return messageForEmailSubject;
    }

    public String getMessageForFacebook() {
        return messageForFacebook;
    }

    public String getMessageForTwitter() {
        return messageForTwitter;
    }

    public String getName() {
        return name;
    }

    public String getOfferHtml() {
        return offerHtml;
    }

    public boolean isShareable() {
        return shareable;
    }

    public String getShareUrlEmail() {
        return shareUrlEmail;
    }

    public String getShareUrlFacebook() {
        return shareUrlFacebook;
    }

    public String getShareUrlTwitter() {
        return shareUrlTwitter;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getType() {
        return type;
    }

    public MonetaryValue getValue() {
        return value;
    }
}
