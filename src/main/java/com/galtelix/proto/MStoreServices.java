/*
 * Wire message describing one service entry with sixteen optional fields tagged 1 to 16 in
 * declaration order: fourteen strings, including the price, score and distance values, and two
 * INT32 counts. Instances come from the sixteen-argument constructor, either directly or through
 * Builder.build(), and Builder(MStoreServices) copies each field back out, so a message can be
 * turned into a builder, edited and rebuilt. equals and hashCode walk the fields in that same
 * order, and the hash is cached in the inherited hashCode field.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreServices extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor applies these defaults, so a field left unset stays null; hashCode maps null
	 * to 0, which is also what "" and Integer 0 hash to, so an unset field and its default hash
	 * alike.
	 */
	public static final String DEFAULT_ID = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_CATECODE = "";
    public static final String DEFAULT_SERVICECATECODE = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_SELLCOUNT = 0;
    public static final String DEFAULT_AVGSCORE = "";
    public static final String DEFAULT_DISTANCE = "";
    public static final String DEFAULT_CATECODENAME = "";
    public static final String DEFAULT_SERVICECATECODENAME = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_CREDIT = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String name;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String cateCode;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String serviceCateCode;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String img;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String oldPrice;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String price;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer total;

    @ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer sellCount;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String avgScore;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String distance;

    @ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String cateCodeName;

    @ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String serviceCateCodeName;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String info;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String credit;

    /**
     * Argument order matches tag order 1 to 16, and values are stored as given, including null;
     * the private Builder constructor depends on this exact order.
     */
    public MStoreServices(String id, String storeId, String name, String cateCode, String serviceCateCode, String img, String oldPrice, String price, Integer total, Integer sellCount, String avgScore, String distance, String cateCodeName, String serviceCateCodeName, String info, String credit) {
        this.id = id;
        this.storeId = storeId;
        this.name = name;
        this.cateCode = cateCode;
        this.serviceCateCode = serviceCateCode;
        this.img = img;
        this.oldPrice = oldPrice;
        this.price = price;
        this.total = total;
        this.sellCount = sellCount;
        this.avgScore = avgScore;
        this.distance = distance;
        this.cateCodeName = cateCodeName;
        this.serviceCateCodeName = serviceCateCodeName;
        this.info = info;
        this.credit = credit;
    }

    public MStoreServices() {
    }

    /**
     * Reads the sixteen Builder fields by position, so adding a field means changing this call,
     * the public constructor, the copying Builder constructor, equals and hashCode together;
     * setBuilder follows because this(...) must come first.
     */
    private MStoreServices(MStoreServices.Builder builder) {
        this(builder.id, builder.storeId, builder.name, builder.cateCode, builder.serviceCateCode, builder.img, builder.oldPrice, builder.price, builder.total, builder.sellCount, builder.avgScore, builder.distance, builder.cateCodeName, builder.serviceCateCodeName, builder.info, builder.credit);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(other instanceof MStoreServices)) return false;
        MStoreServices o = (MStoreServices)other;
        return equals(id, o.id) && equals(storeId, o.storeId) && equals(name, o.name) && equals(cateCode, o.cateCode) && equals(serviceCateCode, o.serviceCateCode) && equals(img, o.img) && equals(oldPrice, o.oldPrice) && equals(price, o.price) && equals(total, o.total) && equals(sellCount, o.sellCount) && equals(avgScore, o.avgScore) && equals(distance, o.distance) && equals(cateCodeName, o.cateCodeName) && equals(serviceCateCodeName, o.serviceCateCodeName) && equals(info, o.info) && equals(credit, o.credit);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero is the not-yet-computed marker, so a message with every field null hashes to 0 and
        // is recomputed on each call.
        if (result == 0) {
            result = (id != null) ? id.hashCode() : 0;
            // Folds each field in as result * 37 + fieldHash, with null counting as 0 and int
            // overflow wrapping; with only total set to 5, the result is 5 * 37^7 = 474659385,
            // because seven fields follow total.
            result = ((((((((((((((result * 37 + (storeId != null ? storeId.hashCode() : 0)) * 37 + (name != null ? name.hashCode() : 0)) * 37 + (cateCode != null ? cateCode.hashCode() : 0)) * 37 + (serviceCateCode != null ? serviceCateCode.hashCode() : 0)) * 37 + (img != null ? img.hashCode() : 0)) * 37 + (oldPrice != null ? oldPrice.hashCode() : 0)) * 37 + (price != null ? price.hashCode() : 0)) * 37 + (total != null ? total.hashCode() : 0)) * 37 + (sellCount != null ? sellCount.hashCode() : 0)) * 37 + (avgScore != null ? avgScore.hashCode() : 0)) * 37 + (distance != null ? distance.hashCode() : 0)) * 37 + (cateCodeName != null ? cateCodeName.hashCode() : 0)) * 37 + (serviceCateCodeName != null ? serviceCateCodeName.hashCode() : 0)) * 37 + (info != null ? info.hashCode() : 0)) * 37 + (credit != null ? credit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreServices> {

		private static final long serialVersionUID = 1L;
		
		public String id;
        public String storeId;
        public String name;
        public String cateCode;
        public String serviceCateCode;
        public String img;
        public String oldPrice;
        public String price;
        public Integer total;
        public Integer sellCount;
        public String avgScore;
        public String distance;
        public String cateCodeName;
        public String serviceCateCodeName;
        public String info;
        public String credit;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; a null message leaves every field null, the
         * same state as the no-argument Builder.
         */
        public Builder(MStoreServices message) {
            super(message);
            if (message == null) return;
            // Fields are assigned by reference; String and Integer are immutable, so builder and
            // message cannot change each other's values through them.
            this.id = message.id;
            this.storeId = message.storeId;
            this.name = message.name;
            this.cateCode = message.cateCode;
            this.serviceCateCode = message.serviceCateCode;
            this.img = message.img;
            this.oldPrice = message.oldPrice;
            this.price = message.price;
            this.total = message.total;
            this.sellCount = message.sellCount;
            this.avgScore = message.avgScore;
            this.distance = message.distance;
            this.cateCodeName = message.cateCodeName;
            this.serviceCateCodeName = message.serviceCateCodeName;
            this.info = message.info;
            this.credit = message.credit;
        }

        @Override
        public MStoreServices build() {
            // Each call makes a new message from the builder's current fields, so one builder can
            // produce several messages.
            return new MStoreServices(this);
        }
    }
}
