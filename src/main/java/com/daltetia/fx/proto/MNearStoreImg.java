/*
 * Describes one image entry: an image string, an int32 hasVR value and a VRUrl string under tags 1
 * to 3. Construction, Builder copying, equals and hashCode all handle the three fields in the same
 * order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MNearStoreImg extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_HASVR = 0;
	public static final String DEFAULT_VRURL = "";

	@ProtoField(tag = 1, type = STRING)
	public String img;

	/** 是否有VR */
	@ProtoField(tag = 2, type = INT32)
	public Integer hasVR;

	@ProtoField(tag = 3, type = STRING)
	public String VRUrl;

	/**
	 * Stores the arguments unchecked; hasVR and VRUrl are set independently, so nothing here ties
	 * a VRUrl to a nonzero hasVR.
	 */
	public MNearStoreImg(String img, Integer hasVR, String VRUrl) {
		super();
		this.img = img;
		this.hasVR = hasVR;
		this.VRUrl = VRUrl;
	}

	public MNearStoreImg() {
		super();
	}

	private MNearStoreImg(Builder builder) {
		this(builder.img, builder.hasVR, builder.VRUrl);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNearStoreImg))
			return false;
		MNearStoreImg o = (MNearStoreImg) obj;
		return equals(img, o.img) && equals(hasVR, o.hasVR)
				&& equals(VRUrl, o.VRUrl);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = img != null ? img.hashCode() : 0;
			// With img null, hasVR = 1 and VRUrl null, the value is (0*37 + 1)*37 + 0 = 37.
			result = result * 37 + (hasVR != null ? hasVR.hashCode() : 0);
			result = result * 37 + (VRUrl != null ? VRUrl.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNearStoreImg> {

		private static final long serialVersionUID = 1L;

		public String img;
		public Integer hasVR;
		public String VRUrl;

		public Builder() {
			super();
		}

		public Builder(MNearStoreImg message) {
			super(message);
			// A null message leaves img, hasVR and VRUrl null in the builder.
			if (message == null)
				return;
			this.img = message.img;
			this.hasVR = message.hasVR;
			this.VRUrl = message.VRUrl;
		}

		@Override
		public MNearStoreImg build() {
			return new MNearStoreImg(this);
		}
	}
}
