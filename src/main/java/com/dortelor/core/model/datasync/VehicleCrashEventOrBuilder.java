package com.dortelor.core.model.datasync;

/**
 * Read-only view of one crash: an optional time, severity and waypoint, the speed at impact and
 * delta-v in m/s, peak magnitude in m/s², a confidence percentage and the ML models.
 */
public interface VehicleCrashEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	boolean hasTimestamp();

	DateTime getTimestamp();

	float getSpeedAtImpactMps();

	/**
	 * Severity has a has check as well as a raw enum number.
	 */
	boolean hasSeverity();

	VehicleCrashEventSeverity getSeverity();

	int getSeverityValue();

	boolean hasWaypoint();

	Waypoint getWaypoint();

	java.util.List<MLModel> 
				getMlModelsList();

	MLModel getMlModels(int index);

	int getMlModelsCount();

	float getDeltaVMps();

	float getMaxMagnitudeMps2();

	int getConfidencePercentage();

}
