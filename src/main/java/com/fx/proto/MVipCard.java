/*
 * Holds one card record as a Wire protobuf message: nine nullable fields, each bound to a protobuf
 * tag by its ProtoField annotation, with equality and a cached hash over all nine. A message is
 * made either through the nine-argument constructor or by filling a nested Builder's public fields
 * and calling build. build goes through a private constructor into that same field constructor and
 * then attaches the builder. Builder(MVipCard) seeds a builder from an existing message, which
 * gives a copy-then-edit flow: new Builder(old), change fields, build.
 */
package com.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MVipCard extends Message
{

    /**
     * No constructor here applies these defaults, so a field left unset stays null rather than
     * taking its default value.
     */
    public static final String DEFAULT_BALANCE = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_MSG = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_STORELOGO = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 1L;
    public static final Integer DEFAULT_CODE = Integer.valueOf(0);
    public static final Integer DEFAULT_STORETYPE = Integer.valueOf(0);

    /**
     * Fields are declared alphabetically, while tags run 1 to 9 in another order; the tag, not the
     * position, identifies each field when encoded, so tags must stay fixed for existing encoded
     * data to decode.
     */
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public String balance;
    @ProtoField(tag=7, type=Message.Datatype.INT32)
    public Integer code;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public String id;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public String msg;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public String storeId;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public String storeLogo;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public String storeName;
    @ProtoField(tag=9, type=Message.Datatype.INT32)
    public Integer storeType;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public String userId;

    public MVipCard()
    {
    }

    private MVipCard(MVipCard.Builder builder)
    {
        // Delegating keeps field assignment in one constructor; setBuilder runs only after all
        // nine fields are set.
        this(builder.id, builder.storeId, builder.userId, builder.balance, builder.storeLogo, builder.storeName, builder.code, builder.msg, builder.storeType);
        this.setBuilder(builder);
    }

    /**
     * Parameters follow tag order 1 through 9, so argument position matches the protobuf tag
     * number.
     */
    public MVipCard(String id, String storeId, String userId, String balance, String storeLogo, String storeName, Integer code, String msg, Integer storeType)
    {
        this.id = id;
        this.storeId = storeId;
        this.userId = userId;
        this.balance = balance;
        this.storeLogo = storeLogo;
        this.storeName = storeName;
        this.code = code;
        this.msg = msg;
        this.storeType = storeType;
    }

    public boolean equals(Object other)
    {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof MVipCard)) {
                result = false;
            }
            else {
                MVipCard o = (MVipCard)other;
                // Compares field pairs with the inherited two-argument equals, and any mismatch
                // gives false; the order differs from hashCode's but covers the same nine fields,
                // so equal messages hash alike.
                if(!this.equals(this.id, o.id)
                        || !this.equals(this.userId, o.userId)
                        || !this.equals(this.storeId, o.storeId)
                        || !this.equals(this.balance, o.balance)
                        || !this.equals(this.storeName, o.storeName)
                        || !this.equals(this.storeLogo, o.storeLogo)
                        || !this.equals(this.code, o.code)
                        || !this.equals(this.msg, o.msg)
                        || !this.equals(this.storeType, o.storeType)) {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode()
    {
        int result = this.hashCode;
        // Zero marks the hash as not yet computed, so a message whose fields all hash to zero,
        // such as one with every field null, recomputes on each call. Example: with only storeType
        // set to 1, every earlier step yields 0 and the result is 0*37+1 = 1.
        if(result == 0) {
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.storeId != null ? this.storeId.hashCode() : 0);
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.balance != null ? this.balance.hashCode() : 0);
            result = result * 37 + (this.storeLogo != null ? this.storeLogo.hashCode() : 0);
            result = result * 37 + (this.storeName != null ? this.storeName.hashCode() : 0);
            result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            result = result * 37 + (this.storeType != null ? this.storeType.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<MVipCard>
    {

        private static final long serialVersionUID = 1L;
        public String balance;
        public Integer code;
        public String id;
        public String msg;
        public String storeId;
        public String storeLogo;
        public String storeName;
        public Integer storeType;
        public String userId;

        public Builder()
        {
        }

        public Builder(MVipCard message)
        {
            super(message);
            // A null message leaves all nine builder fields null, the same as the no-argument
            // builder.
            if(message != null) {
                this.id = message.id;
                this.userId = message.userId;
                this.storeId = message.storeId;
                this.balance = message.balance;
                this.storeLogo = message.storeLogo;
                this.storeName = message.storeName;
                this.code = message.code;
                this.msg = message.msg;
                this.storeType = message.storeType;
            }
        }

        public MVipCard build()
        {
            // Nothing is validated here; whatever the builder holds, nulls included, is passed to
            // the message.
            return new MVipCard(this);
        }
    }

}
