/*
 * Represents one log entry as a Wire protobuf message with seven nullable string fields tagged 1
 * to 7, compared and hashed over all seven. An entry is built either through the seven-argument
 * constructor or by setting a nested Builder's public fields and calling build. build passes
 * through a private constructor into that same field constructor before attaching the builder.
 * Builder(MVipCardLog) starts from an existing entry's values.
 */
package com.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MVipCardLog extends Message
{

    /**
     * No constructor applies these defaults, so unset fields remain null.
     */
    public static final String DEFAULT_CHANGE = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_ITEM = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_VIPCARDID = "";
    private static final long serialVersionUID = 1L;

    /**
     * Fields are declared alphabetically, but each is identified when encoded by its tag, so tags
     * must stay fixed for encoded data to keep decoding.
     */
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public String change;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public String createTime;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public String id;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public String info;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public String item;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public String type;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public String vipCardId;

    public MVipCardLog()
    {
    }

    private MVipCardLog(MVipCardLog.Builder builder)
    {
        this(builder.id, builder.vipCardId, builder.type, builder.change, builder.createTime, builder.item, builder.info);
        this.setBuilder(builder);
    }

    /**
     * Argument order matches tags 1 to 7: id, vipCardId, type, change, createTime, item, info.
     */
    public MVipCardLog(String id, String vipCardId, String type, String change, String createTime, String item, String info)
    {
        this.id = id;
        this.vipCardId = vipCardId;
        this.type = type;
        this.change = change;
        this.createTime = createTime;
        this.item = item;
        this.info = info;
    }

    public boolean equals(Object other)
    {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof MVipCardLog)) {
                result = false;
            }
            else {
                MVipCardLog o = (MVipCardLog)other;
                // Any differing field pair, checked with the inherited two-argument equals, makes
                // the result false; the same seven fields feed hashCode, so equal entries hash
                // alike.
                if(!this.equals(this.id, o.id)
                        || !this.equals(this.vipCardId, o.vipCardId)
                        || !this.equals(this.type, o.type)
                        || !this.equals(this.change, o.change)
                        || !this.equals(this.createTime, o.createTime)
                        || !this.equals(this.item, o.item)
                        || !this.equals(this.info, o.info)) {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode()
    {
        int result = this.hashCode;
        // A cached value of 0 means not computed yet; each step multiplies by 37 and adds the next
        // field's hash, or 0 for null. Example: with only id "a" set, the start is 97, then 97*37
        // = 3589 after vipCardId, and so on through five more multiplications.
        if(result == 0) {
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.vipCardId != null ? this.vipCardId.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.change != null ? this.change.hashCode() : 0);
            result = result * 37 + (this.createTime != null ? this.createTime.hashCode() : 0);
            result = result * 37 + (this.item != null ? this.item.hashCode() : 0);
            result = result * 37 + (this.info != null ? this.info.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<MVipCardLog>
    {

        private static final long serialVersionUID = 1L;
        public String change;
        public String createTime;
        public String id;
        public String info;
        public String item;
        public String type;
        public String vipCardId;

        public Builder()
        {
        }

        public Builder(MVipCardLog message)
        {
            super(message);
            // A null message leaves every builder field null, the same as the no-argument builder.
            if(message != null) {
                this.id = message.id;
                this.vipCardId = message.vipCardId;
                this.type = message.type;
                this.change = message.change;
                this.createTime = message.createTime;
                this.item = message.item;
                this.info = message.info;
            }
        }

        public MVipCardLog build()
        {
            return new MVipCardLog(this);
        }
    }

}
