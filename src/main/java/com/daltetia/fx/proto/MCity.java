/*
 * Wire message with two string fields, code and name, and three INT32 fields, hot, tradingNum and
 * level. It is created through the full constructor or the nested Builder, whose build passes its
 * fields to that constructor and then calls setBuilder. equals checks all five fields, and
 * hashCode folds them together with a multiplier of 37 and stores the result for later calls.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MCity extends Message {

	/**
	 * No constructor here applies these defaults, so a field that is not passed in stays null.
	 */
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_HOT = Integer.valueOf(0);
	public static final Integer DEFAULT_TRADINGNUM = Integer.valueOf(0);
	public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = INT32)
	public Integer hot;

	@ProtoField(tag = 4, type = INT32)
	public Integer tradingNum;

	@ProtoField(tag = 5, type = INT32)
	public Integer level;
	
	

	public MCity(String code, String name, Integer hot, Integer tradingNum,
			Integer level) {
		this.code = code;
		this.name = name;
		this.hot = hot;
		this.tradingNum = tradingNum;
		this.level = level;
	}

	public MCity() {
	}

	private MCity(MCity.Builder builder) {
		this(builder.code, builder.name, builder.hot, builder.tradingNum,
				builder.level);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCity))
			return false;
		MCity o = (MCity) obj;
		return equals(code, o.code) && equals(name, o.name)
				&& equals(hot, o.hot) && equals(tradingNum, o.tradingNum)
				&& equals(level, o.level);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with hot = 2 and every other field null, the steps give 0, 0, 0*37+2 = 2,
			// 2*37+0 = 74 and 74*37+0 = 2738, since an Integer hashes to its own value. A result
			// of 0 is never treated as cached, so it is recomputed on every call.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (hot != null ? hot.hashCode() : 0);
			result = result * 37
					+ (tradingNum != null ? tradingNum.hashCode() : 0);
			result = result * 37 + (level != null ? level.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCity> {

		public String code;

		public String name;

		public Integer hot;

		public Integer tradingNum;

		public Integer level;

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MCity message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.name = message.name;
			this.hot = message.hot;
			this.tradingNum = message.tradingNum;
			this.level = message.level;
		}

		@Override
		public MCity build() {
			return new MCity(this);
		}
	}
}
