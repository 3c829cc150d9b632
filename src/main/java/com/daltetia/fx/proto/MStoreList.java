/*
 * Wraps a repeated list of MStore entries under tag 1 as a Wire message. Every constructor path
 * sets the list through immutableCopyOf. Builder copies an existing message's list with copyOf,
 * and build passes it back through the public constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreList extends Message
{
	@ProtoField(tag=1, messageType=MStore.class, label=Message.Label.REPEATED)
	public List<MStore> list;

	public static final List<MStore> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MStoreList()
	{
		super();
		this.list = immutableCopyOf(null);
	}

	public MStoreList(List<MStore> list)
	{
		super();
		this.list = immutableCopyOf(list);
	}

	private MStoreList(Builder builder)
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
		if(!(other instanceof MStoreList)) {
			return false;
		}

		MStoreList that = (MStoreList)other;

		return (equals(this.list, that.list));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		if(hash == 0) {
			// Zero means not yet computed, so a list whose own hashCode is 0 yields 0 here and is
			// recomputed on every call; a null list gives 1.
			int list_hash = list != null ? list.hashCode() : 1;
			hash = 0;
			hash = hash * 37 + list_hash;
			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MStoreList>
	{

		public List<MStore> list;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MStoreList message)
		{
			super(message);
			if(message != null) {
				this.list = copyOf(message.list);
			}
		}

		public MStoreList build()
		{
			return new MStoreList(this);
		}

	}
}
