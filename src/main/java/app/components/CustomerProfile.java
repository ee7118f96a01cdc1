package app.components;

import app.codec.CustomerProfileOrBuilder;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;

/**
 * The setters are static and write directly into the given instance, so passing DEFAULT_INSTANCE
 * would change the shared default.
 */
public final class CustomerProfile extends GeneratedMessageLite<CustomerProfile, CustomerProfile.Builder> implements CustomerProfileOrBuilder {
    private static final CustomerProfile DEFAULT_INSTANCE;
    /**
     * Field numbers run 1 to 14 in the same order as the names in the MessageInfo built by
     * dynamicMethod.
     */
    public static final int CUSTOMER_ID_FIELD_NUMBER = 1;
    public static final int DATE_OF_BIRTH_FIELD_NUMBER = 2;
    public static final int FACEBOOK_ID_FIELD_NUMBER = 3;
    public static final int FACEBOOK_PROFILE_URL_FIELD_NUMBER = 4;
    public static final int GENDER_STATUS_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int NRC_FIELD_NUMBER = 7;
    /**
     * Volatile, so the double-checked creation in dynamicMethod hands out a fully built parser.
     */
    private static volatile Parser<CustomerProfile> PARSER = null;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 8;
    public static final int PROFILE_IMAGE_URL_FIELD_NUMBER = 9;
    public static final int REWARD_AMOUNT_FIELD_NUMBER = 10;
    public static final int REWARD_AMOUNT_TEXT_FIELD_NUMBER = 11;
    public static final int SESSION_ID_FIELD_NUMBER = 12;
    public static final int SIGN_UP_TYPE_FIELD_NUMBER = 13;
    public static final int SUPPLIER_ID_FIELD_NUMBER = 14;
    private long customerId_;
    private long genderStatus_;
    private long rewardAmount_;
    private long signUpType_;
    private long supplierId_;
    /**
     * String fields start empty, so the getters return non-null unless a setter that skips the
     * value check stores null.
     */
    private String dateOfBirth_ = "";
    private String facebookId_ = "";
    private String facebookProfileUrl_ = "";
    private String name_ = "";
    private String nrc_ = "";
    private String phoneNumber_ = "";
    private String profileImageUrl_ = "";
    private String rewardAmountText_ = "";
    private String sessionId_ = "";

    static {
        // Created and registered during class initialization, before any parse or builder can
        // reference it.
        CustomerProfile defaultInstance = new CustomerProfile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomerProfile.class, defaultInstance);
    }

    /**
     * Both arguments must be non-null; each getClass() call throws NullPointerException on null.
     */
    public static void setSessionId(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        value.getClass();
        customerProfile.sessionId_ = value;
    }

    public static void setSignUpType(CustomerProfile customerProfile, long value) {
        customerProfile.signUpType_ = value;
    }

    public static void setSupplierId(CustomerProfile customerProfile, long value) {
        customerProfile.supplierId_ = value;
    }

    /**
     * Only the message is null-checked; a null value is stored unchanged.
     */
    public static void setFacebookId(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        customerProfile.facebookId_ = value;
    }

    public static void setFacebookProfileUrl(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        customerProfile.facebookProfileUrl_ = value;
    }

    public static CustomerProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CustomerProfile parseFrom(InputStream stream) throws IOException {
        // Parses against DEFAULT_INSTANCE with an empty extension registry; a result that is not
        // initialized is rejected below with InvalidProtocolBufferException.
        CustomerProfile parsed = parsePartialFrom(DEFAULT_INSTANCE, CodedInputStream.newInstance(stream));

        if (parsed.isInitialized()) {
            return parsed;
        }

        UninitializedMessageException failure = new UninitializedMessageException(parsed);
        throw new InvalidProtocolBufferException(failure.getMessage());
    }

    public static CustomerProfile defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCustomerId(CustomerProfile customerProfile, long value) {
        customerProfile.customerId_ = value;
    }

    public static void setGenderStatus(CustomerProfile customerProfile, long value) {
        customerProfile.genderStatus_ = value;
    }

    public static void setName(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        value.getClass();
        customerProfile.name_ = value;
    }

    /**
     * Only the message is null-checked; a null value is stored unchanged.
     */
    public static void setNrc(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        customerProfile.nrc_ = value;
    }

    public static void setPhoneNumber(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        value.getClass();
        customerProfile.phoneNumber_ = value;
    }

    /**
     * Only the message is null-checked; a null value is stored unchanged.
     */
    public static void setProfileImageUrl(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        customerProfile.profileImageUrl_ = value;
    }

    public static void setRewardAmount(CustomerProfile customerProfile, long value) {
        customerProfile.rewardAmount_ = value;
    }

    public static void setRewardAmountText(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        value.getClass();
        customerProfile.rewardAmountText_ = value;
    }

    public static void setDateOfBirth(CustomerProfile customerProfile, String value) {
        customerProfile.getClass();
        value.getClass();
        customerProfile.dateOfBirth_ = value;
    }

    public final long getCustomerId() {
        return customerId_;
    }

    public final String getDateOfBirth() {
        return dateOfBirth_;
    }

    public final String getFacebookId() {
        return facebookId_;
    }

    public final String getFacebookProfileUrl() {
        return facebookProfileUrl_;
    }

    public final long getGenderStatus() {
        return genderStatus_;
    }

    public final String getName() {
        return name_;
    }

    public final String getNrc() {
        return nrc_;
    }

    public final String getPhoneNumber() {
        return phoneNumber_;
    }

    public final String getProfileImageUrl() {
        return profileImageUrl_;
    }

    public final long getRewardAmount() {
        return rewardAmount_;
    }

    public final String getRewardAmountText() {
        return rewardAmountText_;
    }

    public final String getSessionId() {
        return sessionId_;
    }

    public final long getSignUpType() {
        return signUpType_;
    }

    public final long getSupplierId() {
        return supplierId_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Branches follow the declaration order of the MethodToInvoke constants; reordering that
        // enum changes what each branch returns.
        switch (method.ordinal()) {
            case 0:
                // Returns the constant 1 whatever the field values.
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Names must stay in field-number order, from customerId_ as 1 through supplierId_
                // as 14.
                // Proto3: 14 fields numbered 1 to 14, each its number and type (int64 2, string
                // 0x208, a UTF-8 checked string).
                String info = "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000"
                        + "\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0208"
                        + "\b\u0208\t\u0208\n\u0002\u000b\u0208\f\u0208\r\u0002\u000e\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, new Object[] {
                        "customerId_",
                        "dateOfBirth_",
                        "facebookId_",
                        "facebookProfileUrl_",
                        "genderStatus_",
                        "name_",
                        "nrc_",
                        "phoneNumber_",
                        "profileImageUrl_",
                        "rewardAmount_",
                        "rewardAmountText_",
                        "sessionId_",
                        "signUpType_",
                        "supplierId_"
                });

            case 3:
                // A new empty instance, distinct from DEFAULT_INSTANCE.
                return new CustomerProfile();

            case 4:
                return new Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: the lock is taken only until the first parser exists,
                // and at most one parser is ever created.
                Parser<CustomerProfile> localParser = PARSER;
                if (localParser == null) {
                    synchronized (CustomerProfile.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomerProfile, CustomerProfile.Builder> implements CustomerProfileOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(defaultInstance());
        }

        public Builder setCustomerId(long value) { copyOnWrite(); CustomerProfile.setCustomerId(instance, value); return this; }
        public Builder setDateOfBirth(String value) { copyOnWrite(); CustomerProfile.setDateOfBirth(instance, value); return this; }
        public Builder setFacebookId(String value) { copyOnWrite(); CustomerProfile.setFacebookId(instance, value); return this; }
        public Builder setFacebookProfileUrl(String value) { copyOnWrite(); CustomerProfile.setFacebookProfileUrl(instance, value); return this; }
        public Builder setGenderStatus(long value) { copyOnWrite(); CustomerProfile.setGenderStatus(instance, value); return this; }
        public Builder setName(String value) { copyOnWrite(); CustomerProfile.setName(instance, value); return this; }
        public Builder setNrc(String value) { copyOnWrite(); CustomerProfile.setNrc(instance, value); return this; }
        public Builder setPhoneNumber(String value) { copyOnWrite(); CustomerProfile.setPhoneNumber(instance, value); return this; }
        public Builder setProfileImageUrl(String value) { copyOnWrite(); CustomerProfile.setProfileImageUrl(instance, value); return this; }
        public Builder setRewardAmount(long value) { copyOnWrite(); CustomerProfile.setRewardAmount(instance, value); return this; }
        public Builder setRewardAmountText(String value) { copyOnWrite(); CustomerProfile.setRewardAmountText(instance, value); return this; }
        public Builder setSessionId(String value) { copyOnWrite(); CustomerProfile.setSessionId(instance, value); return this; }
        public Builder setSignUpType(long value) { copyOnWrite(); CustomerProfile.setSignUpType(instance, value); return this; }
        public Builder setSupplierId(long value) { copyOnWrite(); CustomerProfile.setSupplierId(instance, value); return this; }
    }
}
