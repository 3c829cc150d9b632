/*
 * Describes a shop category as a Wire protobuf message: id, code, name, parent id and sort order,
 * plus a repeated list of MShopCateSon children. The parentId string is the only reference to
 * another category here, and nothing in this class resolves it. Builder collects fields for
 * build(), which passes them to the private constructor; equals and hashCode cover all six fields,
 * and the hash is cached.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

// 店铺分类
public final class MShopCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_PARENTID = "";
	public static final Integer DEFAULT_SORT = 0;
	public static final List<MShopCateSon> DEFAULT_SONS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String code;

	@ProtoField(tag = 3, type = STRING)
	public String cateName;

	@ProtoField(tag = 4, type = STRING)
	public String parentId;

	/**
	 * sort is INT32 held as an Integer, so an unset sort is null, and this class applies no
	 * ordering.
	 */
	@ProtoField(tag = 5, type = INT32)
	public Integer sort;

	@ProtoField(tag = 6, label = REPEATED, messageType = MShopCateSon.class)
	public List<MShopCateSon> sons = immutableCopyOf(null);

	private MShopCate(Builder builder) {
		this(builder.id, builder.code, builder.cateName, builder.parentId,
				builder.sort, builder.sons);
		setBuilder(builder);
	}

	public MShopCate(String id, String code, String cateName, String parentId,
			Integer sort, List<MShopCateSon> sons) {
		this.id = id;
		this.code = code;
		this.cateName = cateName;
		this.parentId = parentId;
		this.sort = sort;
		// Only sons goes through immutableCopyOf; the five scalar arguments are stored as given.
		this.sons = immutableCopyOf(sons);
	}

	public MShopCate() {
	}

	public static final class Builder extends Message.Builder<MShopCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String code;
		public String cateName;
		public String parentId;
		public Integer sort;

		public List<MShopCateSon> sons;

		public Builder() {
		}

		public Builder(MShopCate message) {
			super(message);
			// With a null message every builder field, sons included, stays null.
			if (message == null)
				return;
			this.id = message.id;
			this.code = message.code;
			this.cateName = message.cateName;
			this.parentId = message.parentId;
			this.sort = message.sort;

			this.sons = copyOf(message.sons);
		}

		@Override
		public MShopCate build() {
			return new MShopCate(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShopCate))
			return false;
		MShopCate o = (MShopCate) obj;
		return equals(this.id, o.id)
				&& equals(this.code, o.code)
				&& equals(this.cateName, o.cateName)
				&& equals(this.parentId, o.parentId)
				&& equals(this.sort, o.sort)
				&& equals(this.sons, o.sons);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited field and is not refreshed if a public field is
		// reassigned afterward.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37 + (code != null ? code.hashCode() : 0);
			hashCode = hashCode * 37
					+ (cateName != null ? cateName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (parentId != null ? parentId.hashCode() : 0);
			hashCode = hashCode * 37 + (sort != null ? sort.hashCode() : 0);

			// A null sons list adds 1, not 0, so a category with null sons hashes the same as one
			// with an empty list, whose hash is also 1.
			hashCode = hashCode * 37 + (sons != null ? sons.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
