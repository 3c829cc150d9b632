/*
 * Holds one product category entry as a Wire protobuf message with five tagged fields. Instances
 * are made through the constructors or through the nested Builder, which copies an existing
 * message's fields and produces a new message from build. equals compares all five fields.
 * hashCode folds them with multiplier 37 and stores the result in the inherited hashCode field, so
 * later calls skip the work.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShopCateSon extends Message
{
	/**
	 * Tag numbers, not field names, identify each value in the encoded form, so a tag must keep
	 * its number for earlier data to decode into the same field.
	 */
	@ProtoField(tag=1, type=Datatype.STRING)
	public String id;
	@ProtoField(tag=2, type=Datatype.STRING)
	public String code;
	@ProtoField(tag=3, type=Datatype.STRING)
	public String cateName;
	@ProtoField(tag=4, type=Datatype.STRING)
	public String parentId;
	@ProtoField(tag=5, type=Datatype.INT32)
	public Integer sort;

	/**
	 * 商品分类
	 */
	public MShopCateSon(String id, String code, String cateName, String parentId, Integer sort)
	{
		super();
		this.id = id;
		this.code = code;
		this.cateName = cateName;
		this.parentId = parentId;
		this.sort = sort;
	}

	/**
	 * No constructor applies these defaults; fields left unset stay null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_PARENTID = "";
	public static final Integer DEFAULT_SORT = Integer.valueOf(0);

	private static final long serialVersionUID = 1L;

	public MShopCateSon()
	{
		super();
	}

	/**
	 * Builder fields are passed by position, so this argument order must match the five-argument
	 * constructor.
	 */
	private MShopCateSon(Builder builder)
	{
		this(builder.id,builder.code,builder.cateName,builder.parentId,builder.sort);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		if(other == this) {
			return true;
		}
		if(!(other instanceof MShopCateSon)) {
			return false;
		}

		MShopCateSon that = (MShopCateSon)other;

		return (equals(this.id, that.id))
			&& (equals(this.code, that.code))
			&& (equals(this.cateName, that.cateName))
			&& (equals(this.parentId, that.parentId))
			&& (equals(this.sort, that.sort));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		// Zero means not yet computed, so a message whose fields are all null folds to 0 and is
		// recomputed on every call; with only sort set to 2, four zero steps then 0*37+2 give 2.
		if(hash == 0) {

			hash = 0;

			hash = hash * 37 + (id != null ? id.hashCode() : 0);
			hash = hash * 37 + (code != null ? code.hashCode() : 0);
			hash = hash * 37 + (cateName != null ? cateName.hashCode() : 0);
			hash = hash * 37 + (parentId != null ? parentId.hashCode() : 0);
			hash = hash * 37 + (sort != null ? sort.hashCode() : 0);

			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MShopCateSon>
	{

		public String id;
		public String code;
		public String cateName;
		public String parentId;
		public Integer sort;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MShopCateSon message)
		{
			super(message);
			if(message != null) {
				this.id = message.id;
				this.code = message.code;
				this.cateName = message.cateName;
				this.parentId = message.parentId;
				this.sort = message.sort;
			}
		}

		public MShopCateSon build()
		{
			return new MShopCateSon(this);
		}
	}
}
