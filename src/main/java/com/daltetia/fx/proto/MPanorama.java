/*
 * Holds one panorama record as a Wire protobuf message: six scalar fields plus a repeated list of
 * MHotDot entries. Values arrive either through the public seven-argument constructor or through
 * Builder, whose build() passes its fields to the private constructor; the no-argument constructor
 * leaves the scalar fields null. equals and hashCode compare every field, and hashCode caches its
 * result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

// 商铺360°
public final class MPanorama extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these defaults is applied by the constructors shown, so a field left unset stays
	 * null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_TYPEID = "";
	public static final List<MHotDot> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * Tag numbers identify fields in the encoded protobuf form, so changing one breaks reading
	 * data encoded with the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String img;

	@ProtoField(tag = 3, type = STRING)
	public String title;

	@ProtoField(tag = 4, type = INT32)
	public Integer type;

	@ProtoField(tag = 5, type = STRING)
	public String createTime;

	@ProtoField(tag = 6, type = STRING)
	public String typeId;

	@ProtoField(tag = 7, label = REPEATED, messageType = MHotDot.class)
	public List<MHotDot> list = immutableCopyOf(null);

	private MPanorama(Builder builder) {
		this(builder.id, builder.img, builder.title, builder.type,
				builder.createTime, builder.typeId, builder.list);
		setBuilder(builder);
	}

	public MPanorama(String id, String img, String title, Integer type,
			String createTime, String typeId, List<MHotDot> list) {
		this.id = id;
		this.img = img;
		this.title = title;
		this.type = type;
		this.createTime = createTime;
		this.typeId = typeId;
		// Only the list is passed through immutableCopyOf; the scalar references are stored as
		// given.
		this.list = immutableCopyOf(list);
	}

	public MPanorama() {
	}

	public static final class Builder extends Message.Builder<MPanorama> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public String title;
		public Integer type;
		public String createTime;
		public String typeId;

		public List<MHotDot> list;

		public Builder() {
		}

		public Builder(MPanorama message) {
			super(message);
			// A null message leaves every builder field null, the same as new Builder().
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.title = message.title;
			this.type = message.type;
			this.createTime = message.createTime;
			this.typeId = message.typeId;

			this.list = copyOf(message.list);
		}

		@Override
		public MPanorama build() {
			return new MPanorama(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPanorama))
			return false;
		MPanorama o = (MPanorama) obj;
		return equals(this.id, o.id)
				&& equals(this.img, o.img)
				&& equals(this.title, o.title)
				&& equals(this.type, o.type)
				&& equals(this.createTime, o.createTime)
				&& equals(this.typeId, o.typeId)
				&& equals(this.list, o.list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means not yet computed, so a message whose hash really is 0 recomputes it on every
		// call.
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37 + (img != null ? img.hashCode() : 0);
			hashCode = hashCode * 37 + (title != null ? title.hashCode() : 0);
			hashCode = hashCode * 37 + (type != null ? type.hashCode() : 0);
			hashCode = hashCode * 37
					+ (createTime != null ? createTime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (typeId != null ? typeId.hashCode() : 0);

			// A null list contributes 1 instead of 0; each step multiplies the running value by 37
			// before adding the next field's hash.
			hashCode = hashCode * 37 + (list != null ? list.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
