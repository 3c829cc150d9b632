/*
 * Defines a Wire protobuf message that carries one store record: 26 optional fields (tags 1 to
 * 26), 25 of them strings or int32 values plus a repeated list of MFocusList messages. Instances
 * are made either directly through the constructors or by filling the nested Builder's public
 * fields and calling build. build routes through a private constructor that reuses the full
 * constructor and then passes the builder to the base class. equals and hashCode cover every
 * field, and hashCode caches its result in the inherited hashCode field, so fields should not be
 * changed once the hash has been taken.
 */
package com.torneVo.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStore2 extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * None of the DEFAULT_ constants are read by this class's constructors; an absent field stays
     * null, so code that wants the protobuf default must fall back to these constants itself.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_BG = "";
    public static final String DEFAULT_SCORE = "";
    public static final String DEFAULT_LABEL = "";
    public static final Integer DEFAULT_PERSONTIME = 0;
    public static final String DEFAULT_DISTANCE = "";
    public static final String DEFAULT_LOGO = "";
    public static final Integer DEFAULT_ISCOLLECT = 0;
    public static final String DEFAULT_VIPCARDBALANCE = "";
    /**
     * Built the same way the no-argument constructor initialises focus, so a default-constructed
     * message's list and this constant come from the same immutableCopyOf(null) call path.
     */
    public static final List<MFocusList> DEFAULT_FOCUS = immutableCopyOf( null );
    public static final String DEFAULT_QQ = "";
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_LAT = "";
    public static final String DEFAULT_LNG = "";
    public static final String DEFAULT_REMARK = "";
    public static final Integer DEFAULT_ISVIP = 0;
    public static final String DEFAULT_VIPCARDID = "";
    public static final Integer DEFAULT_VIPAUTH = 0;
    public static final Integer DEFAULT_DIRECTDISCOUNT = 0;
    public static final Integer DEFAULT_STORETYPE = 0;
    public static final String DEFAULT_MIACCOUNT = "";
    public static final Integer DEFAULT_HASPANORAMA = 0;
    public static final String DEFAULT_PANORAMAURL = "";
    public static final Integer DEFAULT_PANORAMAVIEW = 0;
    public static final Integer DEFAULT_VISCNT = 0;
    /**
     * The tag numbers, not the Java names, identify fields in the protobuf encoding, so changing a
     * tag or its Datatype stops this class from reading data encoded with the old layout, while
     * renaming a field does not.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String bg;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String score;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String label;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer personTime;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String distance;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String logo;
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer isCollect;
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String vipCardBalance;
    /**
     * A repeated field names its element class through messageType instead of a scalar Datatype;
     * each element is encoded as a nested MFocusList message under tag 11.
     */
    @ProtoField(tag = 11, messageType = MFocusList.class, label = Message.Label.REPEATED)
    public List<MFocusList> focus;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String qq;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public String address;
    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public String lat;
    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public String lng;
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String remark;
    @ProtoField(tag = 17, type = Message.Datatype.INT32)
    public Integer isVip;
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public String vipCardId;
    @ProtoField(tag = 19, type = Message.Datatype.INT32)
    public Integer vipAuth;
    @ProtoField(tag = 20, type = Message.Datatype.INT32)
    public Integer directDiscount;
    @ProtoField(tag = 21, type = Message.Datatype.INT32)
    public Integer storeType;
    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public String miAccount;
    @ProtoField(tag = 23, type = Message.Datatype.INT32)
    public Integer hasPanorama;
    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public String panoramaUrl;
    @ProtoField(tag = 25, type = Message.Datatype.INT32)
    public Integer panoramaView;
    @ProtoField(tag = 26, type = Message.Datatype.INT32)
    public Integer visCnt;

    /**
     * Leaves every scalar field null, meaning absent, and sets only focus.
     */
    public MStore2() {
        focus = MStore2.immutableCopyOf( null );
    }

    /**
     * Stores each argument as given, with no defaulting, so a null argument marks that field as
     * absent.
     */
    public MStore2( String id, String title, String bg, String score, String label, Integer personTime, String distance, String logo, Integer isCollect, String vipCardBalance, List<MFocusList> focus, String qq, String address, String lat, String lng, String remark, Integer isVip, String vipCardId, Integer vipAuth, Integer directDiscount, Integer storeType, String miAccount, Integer hasPanorama, String panoramaUrl, Integer panoramaView, Integer visCnt ) {
        super();
        this.id = id;
        this.title = title;
        this.bg = bg;
        this.score = score;
        this.label = label;
        this.personTime = personTime;
        this.distance = distance;
        this.logo = logo;
        this.isCollect = isCollect;
        this.vipCardBalance = vipCardBalance;
        // focus is the only argument passed through immutableCopyOf, the same path the defaults
        // use.
        this.focus = MStore2.immutableCopyOf( focus );
        this.qq = qq;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.remark = remark;
        this.isVip = isVip;
        this.vipCardId = vipCardId;
        this.vipAuth = vipAuth;
        this.directDiscount = directDiscount;
        this.storeType = storeType;
        this.miAccount = miAccount;
        this.hasPanorama = hasPanorama;
        this.panoramaUrl = panoramaUrl;
        this.panoramaView = panoramaView;
        this.visCnt = visCnt;
    }

    /**
     * Order matters: all field values are set by the full constructor first, and only then is the
     * builder handed to the base class through setBuilder.
     */
    private MStore2( Builder builder ) {
        this( builder.id, builder.title, builder.bg, builder.score, builder.label, builder.personTime, builder.distance, builder.logo, builder.isCollect, builder.vipCardBalance, builder.focus, builder.qq, builder.address, builder.lat, builder.lng, builder.remark, builder.isVip, builder.vipCardId, builder.vipAuth, builder.directDiscount, builder.storeType, builder.miAccount, builder.hasPanorama, builder.panoramaUrl, builder.panoramaView, builder.visCnt );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == this) return true;
        if (!( obj instanceof MStore2 )) return false;
        MStore2 o = (MStore2) obj;
        // Compares all 26 fields pairwise with the base class's two-argument equals; focus is
        // compared as a List, so two messages holding the same elements in a different order are
        // not equal.
        return equals( id, o.id ) && equals( title, o.title ) && equals( bg, o.bg ) && equals( score, o.score ) && equals( label, o.label ) && equals( personTime, o.personTime ) && equals( distance, o.distance ) && equals( logo, o.logo ) && equals( isCollect, o.isCollect ) && equals( vipCardBalance, o.vipCardBalance ) && equals( focus, o.focus ) && equals( qq, o.qq ) && equals( address, o.address ) && equals( lat, o.lat ) && equals( lng, o.lng ) && equals( remark, o.remark ) && equals( isVip, o.isVip ) && equals( vipCardId, o.vipCardId ) && equals( vipAuth, o.vipAuth ) && equals( directDiscount, o.directDiscount ) && equals( storeType, o.storeType ) && equals( miAccount, o.miAccount ) && equals( hasPanorama, o.hasPanorama ) && equals( panoramaUrl, o.panoramaUrl ) && equals( panoramaView, o.panoramaView ) && equals( visCnt, o.visCnt );
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache where 0 means "not yet computed"; a message
        // whose real hash is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for a null field; for example id "a" (hash 97) followed by a null title gives 97 *
            // 37 + 0 = 3589.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + ( title != null ? title.hashCode() : 0 );
            result = result * 37 + ( bg != null ? bg.hashCode() : 0 );
            result = result * 37 + ( score != null ? score.hashCode() : 0 );
            result = result * 37 + ( label != null ? label.hashCode() : 0 );
            result = result * 37 + ( personTime != null ? personTime.hashCode() : 0 );
            result = result * 37 + ( distance != null ? distance.hashCode() : 0 );
            result = result * 37 + ( logo != null ? logo.hashCode() : 0 );
            result = result * 37 + ( isCollect != null ? isCollect.hashCode() : 0 );
            result = result * 37 + ( vipCardBalance != null ? vipCardBalance.hashCode() : 0 );
            // A null focus adds 1 rather than 0, which matches the hash of an empty List under the
            // List contract, so a null list and an empty list contribute the same value at this
            // step.
            result = result * 37 + ( focus != null ? focus.hashCode() : 1 );
            result = result * 37 + ( qq != null ? qq.hashCode() : 0 );
            result = result * 37 + ( address != null ? address.hashCode() : 0 );
            result = result * 37 + ( lat != null ? lat.hashCode() : 0 );
            result = result * 37 + ( lng != null ? lng.hashCode() : 0 );
            result = result * 37 + ( remark != null ? remark.hashCode() : 0 );
            result = result * 37 + ( isVip != null ? isVip.hashCode() : 0 );
            result = result * 37 + ( vipCardId != null ? vipCardId.hashCode() : 0 );
            result = result * 37 + ( vipAuth != null ? vipAuth.hashCode() : 0 );
            result = result * 37 + ( directDiscount != null ? directDiscount.hashCode() : 0 );
            result = result * 37 + ( storeType != null ? storeType.hashCode() : 0 );
            result = result * 37 + ( miAccount != null ? miAccount.hashCode() : 0 );
            result = result * 37 + ( hasPanorama != null ? hasPanorama.hashCode() : 0 );
            result = result * 37 + ( panoramaUrl != null ? panoramaUrl.hashCode() : 0 );
            result = result * 37 + ( panoramaView != null ? panoramaView.hashCode() : 0 );
            result = result * 37 + ( visCnt != null ? visCnt.hashCode() : 0 );
            hashCode = result;
        }
        return result;
    }

    /**
     * Mirrors the message's fields as public mutable fields; callers assign the ones they need and
     * call build, and unassigned fields end up null in the message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MStore2> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String title;
        public String bg;
        public String score;
        public String label;
        public Integer personTime;
        public String distance;
        public String logo;
        public Integer isCollect;
        public String vipCardBalance;
        public List<MFocusList> focus;
        public String qq;
        public String address;
        public String lat;
        public String lng;
        public String remark;
        public Integer isVip;
        public String vipCardId;
        public Integer vipAuth;
        public Integer directDiscount;
        public Integer storeType;
        public String miAccount;
        public Integer hasPanorama;
        public String panoramaUrl;
        public Integer panoramaView;
        public Integer visCnt;

        /**
         * Every field, focus included, starts null; build then passes the null focus through
         * immutableCopyOf, just as the no-argument message constructor does.
         */
        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so it can be edited and rebuilt; a null
         * message leaves every field null after the base constructor runs.
         */
        public Builder( MStore2 message ) {
            super( message );
            if (message != null) {
                this.id = message.id;
                this.title = message.title;
                this.bg = message.bg;
                this.score = message.score;
                this.label = message.label;
                this.personTime = message.personTime;
                this.distance = message.distance;
                this.logo = message.logo;
                this.isCollect = message.isCollect;
                this.vipCardBalance = message.vipCardBalance;
                // Only focus goes through copyOf; the other fields are assigned directly, since
                // String and Integer values cannot be changed in place.
                this.focus = MStore2.copyOf( message.focus );
                this.qq = message.qq;
                this.address = message.address;
                this.lat = message.lat;
                this.lng = message.lng;
                this.remark = message.remark;
                this.isVip = message.isVip;
                this.vipCardId = message.vipCardId;
                this.vipAuth = message.vipAuth;
                this.directDiscount = message.directDiscount;
                this.storeType = message.storeType;
                this.miAccount = message.miAccount;
                this.hasPanorama = message.hasPanorama;
                this.panoramaUrl = message.panoramaUrl;
                this.panoramaView = message.panoramaView;
                this.visCnt = message.visCnt;
            }
        }

        @Override
        public MStore2 build() {
            // Performs no validation, because every field is optional or repeated, so any
            // combination of set and null fields builds.
            return new MStore2( this );
        }
    }

}
