/*
 * Holds seven string values under protobuf tags 1 to 7 as a Wire message. It can be built from a
 * full argument list, from the no-argument constructor with fields set afterwards, or through the
 * nested Builder, whose build() passes its fields to the public constructor and then hands itself
 * to setBuilder. equals compares all seven fields, and hashCode folds the same seven into a value
 * cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MExtinfo extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor here applies these constants, so a field that is never set stays null rather
	 * than taking its empty-string default.
	 */
	public static final String DEFAULT_OUTTRADENO = "";
	public static final String DEFAULT_SUBJECT = "";
	public static final String DEFAULT_BODY = "";
	public static final String DEFAULT_FEE = "";
	public static final String DEFAULT_TONGBUURL = "";
	public static final String DEFAULT_CHANNEL = "";
	public static final String DEFAULT_BACKURL = "";

	/**
	 * The tag numbers, not the field names, identify each value in encoded form, so renumbering a
	 * field stops it matching data that uses the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String outTradeNo;

	@ProtoField(tag = 2, type = STRING)
	public String subject;

	@ProtoField(tag = 3, type = STRING)
	public String body;

	@ProtoField(tag = 4, type = STRING)
	public String fee;

	@ProtoField(tag = 5, type = STRING)
	public String tongbuUrl;

	@ProtoField(tag = 6, type = STRING)
	public String channel;

	@ProtoField(tag = 7, type = STRING)
	public String backUrl;

	public MExtinfo(String outTradeNo, String subject, String body,
			String fee, String tongbuUrl, String channel, String backUrl) {
		this.outTradeNo = outTradeNo;
		this.subject = subject;
		this.body = body;
		this.fee = fee;
		this.tongbuUrl = tongbuUrl;
		this.channel = channel;
		this.backUrl = backUrl;
	}

	/**
	 * Runs the public constructor first so that all seven fields are assigned, then calls
	 * setBuilder with the builder; build() is the only caller.
	 */
	private MExtinfo(Builder builder) {
		this(builder.outTradeNo, builder.subject, builder.body, builder.fee,
				builder.tongbuUrl, builder.channel, builder.backUrl);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MExtinfo> {

		private static final long serialVersionUID = 1L;

		public String outTradeNo;
		public String subject;
		public String body;
		public String fee;
		public String tongbuUrl;
		public String channel;
		public String backUrl;

		public Builder() {
			super();
		}

		public Builder(MExtinfo message) {
			super(message);
			// A null message leaves every builder field null, so build() then yields a message
			// whose fields are all null.
			if (message == null)
				return;
			this.outTradeNo = message.outTradeNo;
			this.subject = message.subject;
			this.body = message.body;
			this.fee = message.fee;
			this.tongbuUrl = message.tongbuUrl;
			this.channel = message.channel;
			this.backUrl = message.backUrl;
		}

		@Override
		public MExtinfo build() {
			return new MExtinfo(this);
		}
	}

	public MExtinfo() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MExtinfo))
			return false;
		MExtinfo o = (MExtinfo) obj;
		// The instanceof test also rejects null, and because the class is final it accepts only
		// exact MExtinfo instances.
		return equals(outTradeNo, o.outTradeNo) && equals(subject, o.subject)
				&& equals(body, o.body) && equals(fee, o.fee)
				&& equals(tongbuUrl, o.tongbuUrl)
				&& equals(channel, o.channel) && equals(backUrl, o.backUrl);
	}

	@Override
	public int hashCode() {
		// Zero in the cached field means the hash is not yet computed, so a hash that really is 0
		// is recomputed on each call, and changes to the public fields after caching are not
		// reflected. Example: with only fee = "1" (hash 49), the steps give 0, 0, 0, 49, then
		// 1813, 67081 and 2481997.
		int result = hashCode;
		if (result == 0) {
			result = outTradeNo != null ? outTradeNo.hashCode() : 0;
			result = result * 37 + (subject != null ? subject.hashCode() : 0);
			result = result * 37 + (body != null ? body.hashCode() : 0);
			result = result * 37 + (fee != null ? fee.hashCode() : 0);
			result = result * 37
					+ (tongbuUrl != null ? tongbuUrl.hashCode() : 0);
			result = result * 37 + (channel != null ? channel.hashCode() : 0);
			result = result * 37 + (backUrl != null ? backUrl.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
