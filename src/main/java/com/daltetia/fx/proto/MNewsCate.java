/*
 * Pairs a string id with a string title under tags 1 and 2, built directly or through Builder,
 * with equals and hashCode over both fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MNewsCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	public MNewsCate(String id, String title) {
		super();
		this.id = id;
		this.title = title;
	}

	public MNewsCate() {
		super();
	}

	private MNewsCate(Builder builder) {
		this(builder.id, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNewsCate))
			return false;
		MNewsCate o = (MNewsCate) obj;
		return equals(id, o.id) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// When both fields are null the hash is 0, the same value that marks not yet computed,
			// so such an instance recomputes it on every call and gets 0 each time.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNewsCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;

		public Builder() {
			super();
		}

		public Builder(MNewsCate message) {
			super(message);
			// A null message leaves id and title null in the builder.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
		}

		@Override
		public MNewsCate build() {
			return new MNewsCate(this);
		}
	}
}
