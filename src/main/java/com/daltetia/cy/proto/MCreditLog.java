/*
 * A Wire protobuf message for one log entry with five string fields (id, title, content, credit,
 * time) and an INT32 type. It is built directly or through Builder. equals needs all six fields to
 * match, and hashCode folds them in tag order and caches the result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditLog extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	/**
	 * credit and time are declared as strings, not numbers, and are stored exactly as given.
	 */
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_TIME = "";
	/**
	 * DEFAULT_TYPE is 0; every field still starts as null unless a value is given.
	 */
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String credit;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String time;

	/**
	 * Tag 6 is the only numeric field; tags 1 to 5 are all strings.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer type;

	private static final long serialVersionUID = 1L;

	public MCreditLog(String id, String title, String content, String credit, String time, Integer type) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.credit = credit;
		this.time = time;
		this.type = type;
	}

	public MCreditLog() {
		super();
	}

	private MCreditLog(Builder builder) {
		// Passes the builder values in constructor order, where time comes before type, then calls
		// setBuilder.
		this(builder.id, builder.title, builder.content, builder.credit, builder.time, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		// The same reference is equal without checking fields; a null or a different class gives
		// false.
		if (obj != this) {
			if (!(obj instanceof MCreditLog)) {
				ret = false;
			} else {
				MCreditLog oMCreditLog = (MCreditLog) obj;
				// The && chain stops at the first field that differs.
				ret = equals(id, oMCreditLog.id) && equals(title, oMCreditLog.title) && equals(content, oMCreditLog.content) && equals(credit, oMCreditLog.credit) && equals(time, oMCreditLog.time) && equals(type, oMCreditLog.type);
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		// Only computes while the cached value is 0, multiplying by 37 before adding each field's
		// hash. With only type 1 set, the result is 1, since the earlier fields add nothing.
		if (ret == 0) {
			ret = (id != null ? id.hashCode() : 0);
			ret = (37 * ret) + (title != null ? title.hashCode() : 0);
			ret = (37 * ret) + (content != null ? content.hashCode() : 0);
			ret = (37 * ret) + (credit != null ? credit.hashCode() : 0);
			ret = (37 * ret) + (time != null ? time.hashCode() : 0);
			ret = (37 * ret) + (type != null ? type.hashCode() : 0);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MCreditLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String content;
		public String credit;
		public String time;
		public Integer type;

		public Builder() {
			super();
		}

		public Builder(MCreditLog message) {
			super(message);
			// A null message leaves all six builder fields null.
			if (message == null) {
				return;
			}
			id = message.id;
			title = message.title;
			content = message.content;
			credit = message.credit;
			time = message.time;
			type = message.type;
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}

}
