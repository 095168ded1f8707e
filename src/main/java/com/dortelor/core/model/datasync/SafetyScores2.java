package com.dortelor.core.model.datasync;

/**
 * Five optional float scores: overall safety, focus, calls while moving, smoothness and legality,
 * each with a has check so unset differs from 0.
 */
public interface SafetyScores2 extends com.google.protobuf.MessageLiteOrBuilder {

	boolean hasOverallSafety();

	float getOverallSafety();

	boolean hasFocus();

	float getFocus();

	boolean hasCallWhileMoving();

	float getCallWhileMoving();

	boolean hasSmooth();

	float getSmooth();

	boolean hasLegal();

	float getLegal();

}
