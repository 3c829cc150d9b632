/*
 * Defines one protobuf message of six optional fields: a string id, title and time, and three
 * int32 flags, all mapped to the wire by tag number through Wire. Builder collects values, and
 * build hands them to the six-argument constructor and then setBuilder. equals and hashCode both
 * cover all six fields in declaration order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 
 * 
 * 入口主题
 * 
 * 
 * 
 * 
 * 
 * 
 */

public final class MIdxTopic extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Nothing here assigns the DEFAULT_ values. Unset fields stay null, and the constants only
	 * name the value to use when a field is absent.
	 */
	public static final String DEFAULT_ID = "";

	public static final Integer DEFAULT_ISTOP = Integer.valueOf(0);

	public static final Integer DEFAULT_ISHOT = Integer.valueOf(0);

	public static final Integer DEFAULT_ISNEW = Integer.valueOf(0);

	public static final String DEFAULT_TITLE = "";

	public static final String DEFAULT_TIME = "";

	/**
	 * ID
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 是否置顶
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer isTop;

	/**
	 * 是否热门
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer isHot;

	/**
	 * 是否更新
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer isNew;

	/**
	 * 标题
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String title;

	/**
	 * 更新时间
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String time;

	/**
	 * The flags are plain Integers, not booleans, so any int32 can be stored. Nothing here limits
	 * them to 0 or 1.
	 */
	public MIdxTopic(String id, Integer isTop, Integer isHot, Integer isNew, String title, String time) {
		this.id = id;
		this.isTop = isTop;
		this.isHot = isHot;
		this.isNew = isNew;
		this.title = title;
		this.time = time;
	}

	public MIdxTopic() {
	}

	private MIdxTopic(Builder builder) {
		this(builder.id, builder.isTop, builder.isHot, builder.isNew, builder.title, builder.time);
		// setBuilder lets the Wire base class take over builder state beyond these six fields,
		// such as unknown fields kept from decoding.
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MIdxTopic> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer isTop;
		public Integer isHot;
		public Integer isNew;
		public String title;
		public String time;

		public Builder() {
		}

		public Builder(MIdxTopic message) {
			// A null message leaves every builder field null, the same as the no-argument builder.
			super(message);
			if (message != null) {
				this.id = message.id;
				this.isTop = message.isTop;
				this.isHot = message.isHot;
				this.isNew = message.isNew;
				this.title = message.title;
				this.time = message.time;
			}
		}

		@Override
		public MIdxTopic build() {
			return new MIdxTopic(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MIdxTopic))
			return false;
		MIdxTopic o = (MIdxTopic) obj;
		return equals(id, o.id) && equals(isTop, o.isTop) && equals(isHot, o.isHot) && equals(isNew, o.isNew) && equals(title, o.title) && equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed. Example: with only isTop set to 1, the steps give 1, 37,
		// 1369, 50653 and 1874161, which is then cached.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (isTop != null ? isTop.hashCode() : 0);
			result = result * 37 + (isHot != null ? isHot.hashCode() : 0);
			result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
