/*
 * Wire message carrying one repeated string field, content, under tag 1. Both the list constructor
 * and Builder.build store content as an immutable copy, so later edits to the caller's list do not
 * reach the message. equals compares only the list, and hashCode caches the list's hash in the
 * inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MAnnounceList extends Message {

	public static final List<String> DEFAULT_CONTENT = Message
			.<String> immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = REPEATED, type = STRING)
	public List<String> content = Message.<String> immutableCopyOf(null);

	public MAnnounceList(List<String> content) {
		this.content = Message.<String> immutableCopyOf(content);
	}

	public MAnnounceList() {
	}

	private MAnnounceList(MAnnounceList.Builder builder) {
		this(builder.content);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAnnounceList))
			return false;
		MAnnounceList o = (MAnnounceList) obj;
		return equals(content, o.content);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty content list hashes to 1, as a null one does here, so an empty message
			// caches 1 on the first call.
			result = content != null ? content.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAnnounceList> {

		public List<String> content;

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MAnnounceList message) {
			super(message);
			if (message == null)
				return;
			this.content = MAnnounceList.copyOf(message.content);
		}

		@Override
		public MAnnounceList build() {
			return new MAnnounceList(this);
		}
	}
}
