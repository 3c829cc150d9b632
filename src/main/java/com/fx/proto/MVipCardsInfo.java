/*
 * Carries a count, a money string and a repeated list of cards as a Wire protobuf message with
 * tags 1 to 3. Every constructor sets the list through immutableCopyOf, and the no-argument one
 * passes it null, while count and money stay null unless given. Builder(MVipCardsInfo) takes count
 * and money directly and the list through copyOf. build sends all three back through the
 * three-argument constructor.
 */
package com.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MVipCardsInfo extends Message
{

    /**
     * No constructor applies DEFAULT_COUNT or DEFAULT_MONEY, so unset scalars stay null.
     */
    public static final String DEFAULT_MONEY = "";
    private static final long serialVersionUID = 1L;
    public static final Integer DEFAULT_COUNT = Integer.valueOf(0);
    public static final List<MVipCard> DEFAULT_LIST = immutableCopyOf(null);
    @ProtoField(tag=1, type=Message.Datatype.INT32)
    public Integer count;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public String money;
    @ProtoField(label=Message.Label.REPEATED, messageType=MVipCard.class, tag=3)
    public List<MVipCard> list;

    public MVipCardsInfo()
    {
        this.list = immutableCopyOf(null);
    }

    private MVipCardsInfo(MVipCardsInfo.Builder builder)
    {
        this(builder.count, builder.money, builder.list);
        this.setBuilder(builder);
    }

    public MVipCardsInfo(Integer count, String money, List<MVipCard> list)
    {
        this.count = count;
        this.money = money;
        this.list = MVipCardsInfo.immutableCopyOf(list);
    }

    public boolean equals(Object other)
    {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof MVipCardsInfo)) {
                result = false;
            }
            else {
                MVipCardsInfo o = (MVipCardsInfo)other;
                // All three fields must match under the inherited two-argument equals.
                if(!this.equals(this.count, o.count)
                        || !this.equals(this.money, o.money)
                        || !this.equals(this.list, o.list)) {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if(result == 0) {
            result = this.count != null ? this.count.hashCode() : 0;
            result = result * 37 + (this.money != null ? this.money.hashCode() : 0);
            // A null list contributes 1, not the 0 used for null scalars. Example: count 2, money
            // null and an empty list give 2, then 2*37+0 = 74, then 74*37+1 = 2739.
            result = result * 37 + (this.list != null ? this.list.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<MVipCardsInfo>
    {

        private static final long serialVersionUID = 1L;
        public Integer count;
        public String money;
        public List<MVipCard> list;

        public Builder()
        {
        }

        public Builder(MVipCardsInfo message)
        {
            super(message);
            if(message != null) {
                this.count = message.count;
                this.money = message.money;
                this.list = MVipCardsInfo.copyOf(message.list);
            }
        }

        public MVipCardsInfo build()
        {
            return new MVipCardsInfo(this);
        }
    }

}
