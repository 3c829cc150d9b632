/*
 * Wraps a repeated list of MModule messages under tag 1, its only field. The constructor passes
 * the list through immutableCopyOf, Builder(MModuleList) takes it back out through copyOf, and
 * build() reuses the constructor before calling setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MModuleList extends Message
{

  private static final long serialVersionUID = 1L;

  public static final List<MModule> DEFAULT_LIST = immutableCopyOf(null);

  @ProtoField(tag=1, messageType=MModule.class, label=REPEATED)
  public List<MModule> list = immutableCopyOf(null);

  public MModuleList()
  {
    super();
  }

  public MModuleList(List<MModule> list)
  {
    super();
    this.list = immutableCopyOf(list);
  }

  private MModuleList(Builder builder)
  {
    this(builder.list);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof MModuleList))
      return false;
    MModuleList o = (MModuleList) obj;
    // Equality rests entirely on the list, so two instances whose lists hold equal elements in the
    // same order are equal.
    return equals(list, o.list);
  }

  @Override
  public int hashCode()
  {
    int result = hashCode;
    if (result == 0)
    {
      // A null list hashes to 1, matching List.hashCode of an empty list, so null and empty hash
      // alike.
      result = list != null ? list.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MModuleList>
  {

    private static final long serialVersionUID = 1L;

    public List<MModule> list;

    public Builder()
    {
      super();
    }

    public Builder(MModuleList message)
    {
      super(message);
      if (message == null)
        return;
      this.list = copyOf(message.list);
    }

    @Override
    public MModuleList build()
    {
      return new MModuleList(this);
    }
  }
}
