/*
 * Wire message carrying one repeated field of MStoreProfit entries under tag 1. Direct
 * construction and Builder.build() both end in the list constructor, which stores the list through
 * immutableCopyOf. Equality and the cached hash depend on that list alone.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreProfitList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MStoreProfit> DEFAULT_MSTOREPROFIT = immutableCopyOf((List<MStoreProfit>) null);

    @ProtoField(tag = 1, messageType = MStoreProfit.class, label = Message.Label.REPEATED)
    public List<MStoreProfit> mStoreProfit = immutableCopyOf((List<MStoreProfit>) null);

    public MStoreProfitList() {
    }

    public MStoreProfitList(List<MStoreProfit> mStoreProfit) {
        this.mStoreProfit = immutableCopyOf(mStoreProfit);
    }

    /**
     * A this(...) call must come first, so setBuilder runs only after the list is stored.
     */
    private MStoreProfitList(MStoreProfitList.Builder builder) {
        this(builder.mStoreProfit);
        setBuilder(builder);
    }

    @Override
	public boolean equals(Object other) {
        return (other == this) ? true : (other instanceof MStoreProfitList) ? equals(mStoreProfit, ((MStoreProfitList) other).mStoreProfit) : false;
    }

	@Override
	public int hashCode() {
        int result = hashCode;
        // Zero means the hash is not yet computed, so a null list hashes to 1 instead of 0; an
        // empty list also gives 1, by the List hashCode contract.
        return (result == 0) ? hashCode = (mStoreProfit != null ? mStoreProfit.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MStoreProfitList> {

		private static final long serialVersionUID = 1L;
		
		public List<MStoreProfit> mStoreProfit;

        public Builder() {
        }

        public Builder(MStoreProfitList message) {
            super(message);
            // A null message leaves mStoreProfit null here.
            if (message == null) return;
            this.mStoreProfit = copyOf(message.mStoreProfit);
        }

        @Override
        public MStoreProfitList build() {
            return new MStoreProfitList(this);
        }
    }
}
