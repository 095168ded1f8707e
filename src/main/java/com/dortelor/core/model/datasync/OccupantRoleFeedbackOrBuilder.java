package com.dortelor.core.model.datasync;

/**
 * Read-only view of feedback on an occupant role: the role given as feedback beside the predicted
 * one, and the transport id it concerns.
 */
public interface OccupantRoleFeedbackOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	
	boolean hasFeedbackTime();

	DateTime getFeedbackTime();
	
	TransportOccupantRole getFeedbackOccupantRole();

	int getFeedbackOccupantRoleValue();

	
	TransportOccupantRole getPredictedOccupantRole();

	int getPredictedOccupantRoleValue();

	String getTransportId();

	com.google.protobuf.ByteString 
			getTransportIdBytes();

	/**
	 * Probability and threshold each have a has check, so an unset value can be told apart from 0.
	 */
	boolean hasProbability();

	float getProbability();

	boolean hasThreshold();

	float getThreshold();

}
