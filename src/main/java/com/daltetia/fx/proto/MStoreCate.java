/*
 * Represents a store category as a Wire protobuf message with an id, a code, a name and an int32
 * sort value. Builder copies and rebuilds instances, and equals and hashCode cover all four
 * fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 店铺分类
 */
public final class MStoreCate extends Message
{
	@ProtoField(tag=1, type=Datatype.STRING)
	public String id;
	@ProtoField(tag=2, type=Datatype.STRING)
	public String code;
	@ProtoField(tag=3, type=Datatype.STRING)
	public String cateName;
	@ProtoField(tag=4, type=Datatype.INT32)
	public Integer sort;

	/**
	 * The constructors never apply these defaults, so unset fields remain null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_CATENAME = "";
	public static final Integer DEFAULT_SORT = Integer.valueOf(0);

	private static final long serialVersionUID = 1L;

	public MStoreCate()
	{
		super();
	}

	public MStoreCate(String id, String code, String cateName, Integer sort)
	{
		super();
		this.id = id;
		this.code = code;
		this.cateName = cateName;
		this.sort = sort;
	}

	private MStoreCate(Builder builder)
	{
		// Builder fields are passed by position and must follow the four-argument constructor's
		// order.
		this(builder.id,builder.code,builder.cateName, builder.sort);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		if(other == this) {
			return true;
		}
		if(!(other instanceof MStoreCate)) {
			return false;
		}

		MStoreCate that = (MStoreCate)other;

		return (equals(this.id, that.id))
			&& (equals(this.code, that.code))
			&& (equals(this.cateName, that.cateName))
			&& (equals(this.sort, that.sort));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		// With only sort set to 3, three zero steps leave hash at 0 and the last gives 0*37+3 = 3.
		// All-null fields give 0, which counts as not yet computed, so that case recomputes each
		// time.
		if(hash == 0) {
			int id_hash = id != null ? id.hashCode() : 0;
			int code_hash = code != null ? code.hashCode() : 0;
			int cateName_hash = cateName != null ? cateName.hashCode() : 0;
			int sort_hash = sort != null ? sort.hashCode() : 0;

			hash = 0;

			hash = hash * 37 + id_hash;
			hash = hash * 37 + code_hash;
			hash = hash * 37 + cateName_hash;
			hash = hash * 37 + sort_hash;

			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MStoreCate>
	{

		public String id;
		public String code;
		public String cateName;
		public Integer sort;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MStoreCate message)
		{
			super(message);
			// A null message leaves all four builder fields null.
			if(message != null) {
				this.id = message.id;
				this.code = message.code;
				this.cateName = message.cateName;
				this.sort = message.sort;
			}
		}

		public MStoreCate build()
		{
			return new MStoreCate(this);
		}
	}
}
