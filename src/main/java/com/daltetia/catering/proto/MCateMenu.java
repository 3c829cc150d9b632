/*
 * Wire protobuf message for one category menu: a string code, a string name and a repeated list of
 * MDishes under tags 1 to 3. A message is made either through the public field constructor or
 * through Builder.build, which passes the builder's fields into that same constructor and then
 * calls setBuilder. equals compares all three fields, and hashCode combines them and caches the
 * value in the inherited hashCode field.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCateMenu extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CATECODE = "";
	public static final String DEFAULT_CATENAME = "";
	public static final List<MDishes> DEFAULT_DISHESLIST = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String cateCode;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String cateName;

	@ProtoField(tag = 3, messageType = MDishes.class, label = Label.REPEATED)
	public List<MDishes> dishesList;

	public MCateMenu(String cateCode, String cateName, List<MDishes> dishesList) {
		this.cateCode = cateCode;
		this.cateName = cateName;
		// Both constructors that set the list pass it through immutableCopyOf rather than storing
		// the argument directly.
		this.dishesList = immutableCopyOf(dishesList);
	}

	private MCateMenu(Builder builder) {
		this(builder.cateCode, builder.cateName, builder.dishesList);
		setBuilder(builder);
	}

	public MCateMenu() {
		this.dishesList = immutableCopyOf(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCateMenu))
			return false;
		MCateMenu o = (MCateMenu) obj;
		return equals(cateCode, o.cateCode)
				&& equals(cateName, o.cateName)
				&& equals(dishesList, o.dishesList);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed, so a message whose fields hash to 0 recomputes on each
		// call. Null strings add 0 but a null list adds 1: with all three fields null, result is
		// 0, then 0*37+0 = 0, then 0*37+1 = 1.
		if (result == 0) {
			result = cateCode != null ? cateCode.hashCode() : 0;
			result = result * 37 + (cateName != null ? cateName.hashCode() : 0);
			result = result * 37
					+ (dishesList != null ? dishesList.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCateMenu> {

		private static final long serialVersionUID = 1L;

		public String cateCode;
		public String cateName;
		public List<MDishes> dishesList;

		public Builder() {
		}

		public Builder(MCateMenu message) {
			super(message);
			// Builder(null) stops here and leaves all three fields null.
			if (message == null)
				return;
			this.cateCode = message.cateCode;
			this.cateName = message.cateName;
			this.dishesList = copyOf(message.dishesList);
		}

		@Override
		public MCateMenu build() {
			return new MCateMenu(this);
		}
	}

}
