/*
 * Completes a location request by filling in the BasicResponse it was given and replying on the
 * stored CommandMessageRequest. A failed task marks the response ERROR with the exception message
 * and records a statistics event before replying. A successful task replies ERROR when the
 * location is null and otherwise attaches a GetLocationResponse.
 */
package app.command;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper;
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetLocationResponse;

import org.json.JSONException;

/**
 * Implements both Play services task listeners, so one instance can be registered for either
 * outcome of the same task.
 */
public final class LocationResultListener implements OnFailureListener, OnSuccessListener
{
    public LocationResultListener(BasicResponse response, CommandMessageRequest request)
    {
        this.response = response;
        this.request = request;
    }

    public final BasicResponse response;
    public final CommandMessageRequest request;

    @Override
    public final void onFailure(Exception exception)
    {
        BasicResponse response = this.response;
        ResponseStatus ERROR = ResponseStatus.ERROR;

        // The passed-in response object is changed in place, so anyone else holding it sees the
        // ERROR status and data.
        response.setStatus(ERROR);

        response.setData(new ErrorDataResponse(exception.getMessage()));
        try
        {
            // The log call sits inside the try, so if it throws, the reply below is skipped and
            // the exception is only printed.
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_JSON_DESERIALIZATION_ERROR, null, null, "DeviceCommandInterface, command getLocation - Error calling getResponseRepresentation(): " + exception.getLocalizedMessage());
            response = this.response;

            request.reply(response.getResponseRepresentation());
        }

        catch (Exception jsonException)
        {
            jsonException.printStackTrace();
        }
    }

    @Override
    final public void onSuccess(Object result)
    {
        Location location = (Location)result;
        BasicResponse response = this.response;

        // A null location is answered with an ERROR reply.
        if(location == null)
        {
            response.setStatus(ResponseStatus.ERROR);
            response.setData(new ErrorDataResponse("No location available"));
            try
            {
                request.reply(response.getResponseRepresentation());
            }
            catch (Exception jsonException)
            {
                jsonException.printStackTrace();
            }
            return;
        }

        try
        {
            // Only the data is set on success; the status keeps whatever value the response
            // already had.
            response.setData(new GetLocationResponse(location));

            request.reply(response.getResponseRepresentation());
        }

        catch (Exception jsonException)
        {
            // Serialization or reply failures are logged to statistics and swallowed, so the
            // request then gets no reply from this method.
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_JSON_DESERIALIZATION_ERROR, null, null, "DeviceCommandInterface, command getLocation - Error calling getResponseRepresentation(): " + jsonException.getLocalizedMessage());
            jsonException.getLocalizedMessage();
        }
    }
}
