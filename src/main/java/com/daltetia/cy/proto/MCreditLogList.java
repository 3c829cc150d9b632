/*
 * A Wire protobuf message holding a repeated MCreditLog field, log. Its constructors store an
 * immutable copy of the list, and Builder takes an editable copy from an existing message. equals
 * and the cached hashCode depend only on log.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditLogList extends Message {

	public static final List<MCreditLog> DEFAULT_LOG = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> log = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MCreditLogList() {
		super();
	}

	public MCreditLogList(List<MCreditLog> log) {
		// A null argument yields an empty list, and the caller's list is copied so later edits to
		// it are not seen here.
		this.log = immutableCopyOf(log);
	}

	private MCreditLogList(Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MCreditLogList)) {
				ret = false;
			} else {
				MCreditLogList oMCreditLogList = (MCreditLogList) obj;
				ret = equals(log, oMCreditLogList.log);
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			// log is not null after construction, so the fallback of 1 is not normally used.
			ret = (log != null ? log.hashCode() : 1);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MCreditLogList> {

		private static final long serialVersionUID = 1L;

		public List<MCreditLog> log;

		public Builder() {
			super();
		}

		public Builder(MCreditLogList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf gives the builder its own list, separate from the message's immutable one.
			log = copyOf(message.log);
		}

		@Override
		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}

}
