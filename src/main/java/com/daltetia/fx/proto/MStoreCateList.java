/*
 * Wraps a repeated list of MStoreCate entries under tag 1. Builder carries the list, and build
 * routes it through the public constructor, so built and directly created instances both store the
 * list through immutableCopyOf.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 店铺分类集合
 */
public final class MStoreCateList extends Message
{
	@ProtoField(tag=1, messageType=MStoreCate.class, label=Message.Label.REPEATED)
	public List<MStoreCate> list;

	public static final List<MStoreCate> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MStoreCateList()
	{
		super();
		this.list = immutableCopyOf(null);
	}

	public MStoreCateList(List<MStoreCate> list)
	{
		super();
		this.list = immutableCopyOf(list);
	}

	private MStoreCateList(Builder builder)
	{
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		if(other == this) {
			return true;
		}
		if(!(other instanceof MStoreCateList)) {
			return false;
		}

		MStoreCateList that = (MStoreCateList)other;

		return (equals(this.list, that.list));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		if(hash == 0) {
			// A null list contributes 1 and so hashes to 1, while the single-field fold leaves a
			// non-null list's own hash unchanged: 0*37 + h = h.
			int list_hash = list != null ? list.hashCode() : 1;
			hash = 0;
			hash = hash * 37 + list_hash;
			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MStoreCateList>
	{

		public List<MStoreCate> list;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MStoreCateList message)
		{
			super(message);
			if(message != null) {
				// The list goes through copyOf rather than plain assignment.
				this.list = copyOf(message.list);
			}
		}

		public MStoreCateList build()
		{
			return new MStoreCateList(this);
		}

	}
}
