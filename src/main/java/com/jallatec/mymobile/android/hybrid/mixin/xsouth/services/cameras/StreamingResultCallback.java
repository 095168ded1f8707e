package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper;
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure of an Arlo stream start: logs the server error and answers the request with
 * GET_STREAM_ORION_PETITION_FAILED.
 */
public final class StreamingResultCallback implements Function1<Throwable, Unit> {
    public final CamerasService service;
    public final ServiceMessage msg;
    public final String serial;
    public final String model;
    public final String numinst;

    public StreamingResultCallback(CamerasService service, ServiceMessage msg, String serial, String model, String numinst) {
        this.service = service;
        this.msg = msg;
        this.serial = serial;
        this.model = model;
        this.numinst = numinst;
    }

    @Override
    public Unit invoke(Throwable error) {
        StatisticsHelper.logEvent(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_SERVER_ERROR, error.getMessage(), null,
                serial, CamerasService.getBrandAttributes(CamerasBrand.ARLO, model), numinst);
        service.replyWithError(msg, CamerasErrorCode.GET_STREAM_ORION_PETITION_FAILED);
        return Unit.INSTANCE;
    }
}
