/*
 * Wraps a repeated list of log entries as a Wire protobuf message under tag 1. Every constructor
 * stores the list through immutableCopyOf, and the no-argument one passes it null. The Builder
 * reads the list back through copyOf, and build hands it to the list constructor.
 */
package com.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MVipCardLogList extends Message
{

    private static final long serialVersionUID = 1L;
    public static final List<MVipCardLog> DEFAULT_LIST = immutableCopyOf(null);
    @ProtoField(label=Message.Label.REPEATED, messageType=MVipCardLog.class, tag=1)
    public List<MVipCardLog> list;

    public MVipCardLogList()
    {
        this.list = immutableCopyOf(null);
    }

    private MVipCardLogList(MVipCardLogList.Builder builder)
    {
        this(builder.list);
        this.setBuilder(builder);
    }

    public MVipCardLogList(List<MVipCardLog> list)
    {
        this.list = MVipCardLogList.immutableCopyOf(list);
    }

    public boolean equals(Object other)
    {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof MVipCardLogList)) {
                result = false;
            }
            else {
                // Equality depends only on the list, compared with the inherited two-argument
                // equals.
                result = !this.equals(this.list, ((MVipCardLogList)other).list) ? false : true;
            }
        }

        return result;
    }

    public int hashCode()
    {
        int result = this.hashCode;
        // A null list hashes to 1, which the List contract also gives an empty list, so both cases
        // share one hash.
        if(result == 0) {
            if(this.list != null) {
                result = this.list.hashCode();
            }
            else {
                result = 1;
            }

            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<MVipCardLogList>
    {

        private static final long serialVersionUID = 1L;
        public List<MVipCardLog> list;

        public Builder()
        {
        }

        public Builder(MVipCardLogList message)
        {
            super(message);
            // A null message leaves the builder's list null, and build then passes that null to
            // immutableCopyOf.
            if(message != null) {
                this.list = MVipCardLogList.copyOf(message.list);
            }
        }

        public MVipCardLogList build()
        {
            return new MVipCardLogList(this);
        }
    }

}
