/*
 * Defines one protobuf message of seven optional fields, which Wire encodes by tag number: five
 * strings (id, name, num, code, credit) and two int32 codes (type, cardType). Values come from the
 * public fields, the seven-argument constructor, or Builder.build, which calls that constructor
 * and then setBuilder. equals and hashCode cover all seven fields. num is a string field, so it is
 * compared as text.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 
 * 
 * 聚合物流信息,包含对应的物流公司编码
 * 
 * 
 * 
 * 
 * 
 * 
 */

public final class MJuheGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these defaults is applied by the constructors or the builder. Unset fields remain
	 * null.
	 */
	public static final String DEFAULT_ID = "";

	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

	public static final String DEFAULT_NAME = "";

	public static final String DEFAULT_NUM = "";

	public static final String DEFAULT_CODE = "";

	public static final Integer DEFAULT_CARDTYPE = Integer.valueOf(0);

	public static final String DEFAULT_CREDIT = "";

	/**
	 * 标识
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 1,物流公司,2运单
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer type;

	/**
	 * 名称
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;

	/**
	 * 序号,用于排序
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String num;

	/**
	 * 物流公司编码
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String code;

	/**
	 * 取物流单号/
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer cardType;

	/**
	 * 取物流单号的规则
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String credit;

	/**
	 * Each argument is stored as given, with no check that type or cardType holds a known code.
	 */
	public MJuheGoods(String id, Integer type, String name, String num, String code, Integer cardType, String credit) {
		this.id = id;
		this.type = type;
		this.name = name;
		this.num = num;
		this.code = code;
		this.cardType = cardType;
		this.credit = credit;
	}

	public MJuheGoods() {
	}

	private MJuheGoods(Builder builder) {
		this(builder.id, builder.type, builder.name, builder.num, builder.code, builder.cardType, builder.credit);
		// The argument order must match the constructor. setBuilder then lets Wire take over
		// builder state beyond these fields, such as unknown fields from decoding.
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MJuheGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer type;
		public String name;
		public String num;
		public String code;
		public Integer cardType;
		public String credit;

		public Builder() {
		}

		public Builder(MJuheGoods message) {
			// super(message) passes Wire's own per-message state to the builder. A null message
			// leaves all seven builder fields null.
			super(message);
			if (message != null) {
				this.id = message.id;
				this.type = message.type;
				this.name = message.name;
				this.num = message.num;
				this.code = message.code;
				this.cardType = message.cardType;
				this.credit = message.credit;
			}
		}

		@Override
		public MJuheGoods build() {
			return new MJuheGoods(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MJuheGoods))
			return false;
		MJuheGoods o = (MJuheGoods) obj;
		// Strings must match exactly, so num values "01" and "1" make two messages unequal.
		return equals(id, o.id) && equals(type, o.type) && equals(name, o.name) && equals(num, o.num) && equals(code, o.code) && equals(cardType, o.cardType) && equals(credit, o.credit);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed. Example: with only type set to 2, the steps give 0, 2, 74,
		// 2738, 101306, 3748322 and 138687914. Once cached, the value stays fixed even if fields
		// change.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
