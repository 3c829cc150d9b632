/*
 * Defines one protobuf message of nine optional fields, strings and 32-bit integers, which Wire
 * encodes and decodes by the tag numbers rather than by field order. Callers can fill the public
 * fields directly or use the nine-argument constructor. They can also set Builder fields and call
 * build, which passes them through that constructor and then setBuilder. The axis and polar values
 * travel as strings, so any parsing is left to the code that reads them.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 
 * 
 * 热点图
 * 
 * 
 * 
 * 
 * 
 * 
 */

public final class MHotDot extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the DEFAULT_ constants is applied by this class. A field left unset stays null, and
	 * readers decide whether to fall back to these values.
	 */
	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_PID = "";

	public static final String DEFAULT_XAXIS = "";

	public static final String DEFAULT_YAXIS = "";

	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

	public static final String DEFAULT_TYPEID = "";

	public static final Integer DEFAULT_STORETYPE = Integer.valueOf(0);

	public static final String DEFAULT_POLARANGLE = "";

	public static final String DEFAULT_POLARR = "";

	/**
	 * 热点id
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 热点对应的全景主键
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String pid;

	/**
	 * x坐标
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String xAxis;

	/**
	 * y坐标
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String yAxis;

	/**
	 * 1点状,2标签
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer type;

	/**
	 * typeId
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String typeId;

	/**
	 * 商品类型:
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer storeType;

	/**
	 * 点状对应的经纬度
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String polarAngle;

	/**
	 * 点状对应的经纬度 polarAngle，polarr 不为空的时候为球体否者为 面体
	 */
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String polarR;

	/**
	 * Each argument is stored as given with no checks. Nulls and any int32 code pass straight
	 * through.
	 */
	public MHotDot(String id, String pid, String xAxis, String yAxis, Integer type, String typeId, Integer storeType, String polarAngle, String polarR) {
		this.id = id;
		this.pid = pid;
		this.xAxis = xAxis;
		this.yAxis = yAxis;
		this.type = type;
		this.typeId = typeId;
		this.storeType = storeType;
		this.polarAngle = polarAngle;
		this.polarR = polarR;
	}

	public MHotDot() {
	}

	private MHotDot(Builder builder) {
		// The argument order must match the constructor signature. setBuilder then lets the Wire
		// base class take over builder state beyond these fields, such as unknown fields from
		// decoding.
		this(builder.id, builder.pid, builder.xAxis, builder.yAxis, builder.type, builder.typeId, builder.storeType, builder.polarAngle, builder.polarR);
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MHotDot> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String pid;
		public String xAxis;
		public String yAxis;
		public Integer type;
		public String typeId;
		public Integer storeType;
		public String polarAngle;
		public String polarR;

		public Builder() {
		}

		public Builder(MHotDot message) {
			// super(message) hands Wire's own per-message state to the builder. A null message
			// yields an empty builder with every field null.
			super(message);
			if (message != null) {
				this.id = message.id;
				this.pid = message.pid;
				this.xAxis = message.xAxis;
				this.yAxis = message.yAxis;
				this.type = message.type;
				this.typeId = message.typeId;
				this.storeType = message.storeType;
				this.polarAngle = message.polarAngle;
				this.polarR = message.polarR;
			}
		}

		@Override
		public MHotDot build() {
			return new MHotDot(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MHotDot))
			return false;
		MHotDot o = (MHotDot) obj;
		// Each field goes through Wire's null-aware equals helper, so two messages that both leave
		// a field null still match on it.
		return equals(id, o.id) && equals(pid, o.pid) && equals(xAxis, o.xAxis) && equals(yAxis, o.yAxis) && equals(type, o.type) && equals(typeId, o.typeId) && equals(storeType, o.storeType)
				&& equals(polarAngle, o.polarAngle) && equals(polarR, o.polarR);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks the cache as empty, so a message whose hash works out to 0, such as one with
		// all nine fields null, recomputes it on every call. The cached value is kept, so fields
		// should not be reassigned once the message has been hashed. The multiplications by 37
		// wrap around on int overflow.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (pid != null ? pid.hashCode() : 0);
			result = result * 37 + (xAxis != null ? xAxis.hashCode() : 0);
			result = result * 37 + (yAxis != null ? yAxis.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (typeId != null ? typeId.hashCode() : 0);
			result = result * 37 + (storeType != null ? storeType.hashCode() : 0);
			result = result * 37 + (polarAngle != null ? polarAngle.hashCode() : 0);
			result = result * 37 + (polarR != null ? polarR.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
