/*
 * Carries one record of nineteen fields as a Wire protobuf message. Seventeen are strings,
 * including times and counts such as startTime and currentNum, and the two Integers are isHot and
 * state; nothing is parsed or range-checked. Data comes in through the public constructor or
 * through Builder. Builder's build() passes the fields to the private constructor, which forwards
 * them to the public one and then attaches the builder. equals and hashCode cover the same
 * nineteen fields in tag order, and the hash is cached in the inherited hashCode field once it is
 * computed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRobTreasure extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * None of these constants is applied by a constructor. Unset fields stay null, and a caller
	 * that wants a default must substitute the matching constant itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_ISSUE = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_DESCRIPTION = "";
	public static final String DEFAULT_STARTTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_TOTALTIME = "";
	public static final String DEFAULT_TIMECREDIT = "";
	public static final Integer DEFAULT_ISHOT = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_NUMBER = "";
	public static final String DEFAULT_REVEALTIME = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_CURRENTNUM = "";
	public static final String DEFAULT_RATEVALUE = "";
	public static final String DEFAULT_PERSONMAXTIME = "";
	/**
	 * Tags 1 through 19 follow declaration order. Decoding matches by tag, so renumbering breaks
	 * compatibility with peers, while renaming a field does not.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String issue;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String content;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String description;
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String startTime;
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String totalTime;
	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String timeCredit;
	/**
	 * isHot and state are the only numeric fields. Any int32 value is accepted, with no range
	 * check.
	 */
	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer isHot;
	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String number;
	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String revealTime;
	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String createTime;
	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String currentNum;
	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String rateValue;
	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String personMaxTime;

	private MRobTreasure(Builder builder) {
		// Seventeen of these arguments are Strings, so an argument out of place still compiles.
		// The order must be kept in step with the public constructor by hand.
		this(builder.id, builder.title, builder.logo, builder.issue, builder.imgs, builder.content, builder.description, builder.startTime, builder.endTime, builder.totalTime, builder.timeCredit, builder.isHot, builder.state, builder.number, builder.revealTime, builder.createTime, builder.currentNum, builder.rateValue, builder.personMaxTime);
		// This has to follow this(...), because Java allows no statement before it; it copies the
		// builder's unknown-field data onto the finished message.
		setBuilder(builder);
	}

	/**
	 * Stores each argument as given, with no copying or validation; a null argument leaves that
	 * field unset.
	 */
	public MRobTreasure(String id, String title, String logo, String issue,
						String imgs, String content, String description,
						String startTime, String endTime, String totalTime,
						String timeCredit, Integer isHot, Integer state,
						String number, String revealTime, String createTime,
						String currentNum, String rateValue, String personMaxTime) {
		super();
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.issue = issue;
		this.imgs = imgs;
		this.content = content;
		this.description = description;
		this.startTime = startTime;
		this.endTime = endTime;
		this.totalTime = totalTime;
		this.timeCredit = timeCredit;
		this.isHot = isHot;
		this.state = state;
		this.number = number;
		this.revealTime = revealTime;
		this.createTime = createTime;
		this.currentNum = currentNum;
		this.rateValue = rateValue;
		this.personMaxTime = personMaxTime;
	}

	/**
	 * Every field stays null.
	 */
	public MRobTreasure() {
		super();
	}

	/**
	 * Staging area with public fields that callers assign directly. Each build() makes a new
	 * message from the fields as they stand at that moment, so one builder can produce several
	 * messages.
	 */
	public static final class Builder extends Message.Builder<MRobTreasure> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String logo;
		public String issue;
		public String imgs;
		public String content;
		public String description;
		public String startTime;
		public String endTime;
		public String totalTime;
		public String timeCredit;
		public Integer isHot;
		public Integer state;
		public String number;
		public String revealTime;
		public String createTime;
		public String currentNum;
		public String rateValue;
		public String personMaxTime;

		public Builder() {
			super();
		}

		/**
		 * Copies all nineteen references from the source message; a null source gives an empty
		 * builder.
		 */
		public Builder(MRobTreasure message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.title = message.title;
				this.logo = message.logo;
				this.issue = message.issue;
				this.imgs = message.imgs;
				this.content = message.content;
				this.description = message.description;
				this.startTime = message.startTime;
				this.endTime = message.endTime;
				this.totalTime = message.totalTime;
				this.timeCredit = message.timeCredit;
				this.isHot = message.isHot;
				this.state = message.state;
				this.number = message.number;
				this.revealTime = message.revealTime;
				this.createTime = message.createTime;
				this.currentNum = message.currentNum;
				this.rateValue = message.rateValue;
				this.personMaxTime = message.personMaxTime;
			}
		}

		@Override
		public MRobTreasure build() {
			return new MRobTreasure(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// A same-instance check returns true at once. Otherwise only another MRobTreasure can be
		// equal, and each field pair is compared with the inherited helper, which treats two nulls
		// as equal.
		boolean result = obj == this;
		if (!result) {
			if (!(obj instanceof MRobTreasure))
				return false;
			MRobTreasure other = (MRobTreasure) obj;
			// The && chain stops at the first field that differs, so the order of the checks
			// affects only speed and never the result.
			result = equals(id, other.id) && equals(title, other.title)
					&& equals(logo, other.logo) && equals(issue, other.issue)
					&& equals(imgs, other.imgs) && equals(content, other.content)
					&& equals(description, other.description)
					&& equals(startTime, other.startTime)
					&& equals(endTime, other.endTime)
					&& equals(totalTime, other.totalTime)
					&& equals(timeCredit, other.timeCredit)
					&& equals(isHot, other.isHot) && equals(state, other.state)
					&& equals(number, other.number)
					&& equals(revealTime, other.revealTime)
					&& equals(createTime, other.createTime)
					&& equals(currentNum, other.currentNum)
					&& equals(rateValue, other.rateValue)
					&& equals(personMaxTime, other.personMaxTime);
		}
		return result;
	}

	@Override
	public int hashCode() {
		// A stored hash of 0 counts as not computed, so a real hash of 0 is recomputed on each
		// call. The fields must not be changed once a hash is cached, because nothing resets it.
		int result = hashCode;
		if (result == 0) {
			// Each of the eighteen later steps multiplies the running value by 37, so id's hash is
			// weighted by 37^18 with int wrap-around. If only personMaxTime is non-null, the final
			// result is exactly personMaxTime.hashCode().
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (issue != null ? issue.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37
					+ (description != null ? description.hashCode() : 0);
			result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (totalTime != null ? totalTime.hashCode() : 0);
			result = result * 37 + (timeCredit != null ? timeCredit.hashCode() : 0);
			result = result * 37 + (isHot != null ? isHot.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (number != null ? number.hashCode() : 0);
			result = result * 37 + (revealTime != null ? revealTime.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (currentNum != null ? currentNum.hashCode() : 0);
			result = result * 37 + (rateValue != null ? rateValue.hashCode() : 0);
			result = result * 37 + (personMaxTime != null ? personMaxTime.hashCode() : 0);
			// Written back only here, after all nineteen fields are folded in.
			hashCode = result;
		}
		return result;
	}
}
