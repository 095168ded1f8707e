/*
 * Fetches the outcome of a code transaction: it GETs
 * installation/{giid}/code/result/{transactionId} and reads the XML reply into a
 * GetCodeResultResponse. The parser sets a fresh response as its result at construction, and only
 * the result tag is used, its text mapped to a ResultCode. Without that tag the result code stays
 * null.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class GetCodeResult extends ApiGetRequest<GetCodeResult.GetCodeResultResponse> {

		private String	giid;

		private String	transactionId;

		public GetCodeResult(final String giid, final String transactionId) {
			this.giid = giid;
			this.transactionId = transactionId;
		}

		@Override
		public ApiEndpoint getResourceUrl() {
			// giid fills its placeholder through the dedicated helper, while transactionId is
			// substituted as a named path parameter.
			return new VapiEndpoint("installation/{giid}/code/result/{transactionId}") //
					.giid(giid) //
					.parameter("transactionId", transactionId);
		}

		@Override
		public BaseXmlHandler<GetCodeResultResponse> getParser() {
			return new GetCodeResultParser();
		}

		public static class GetCodeResultParser extends BaseXmlHandler<GetCodeResultResponse> {

			private GetCodeResultResponse	resultResponse	= new GetCodeResultResponse();

			public GetCodeResultParser() {
				super();
				setResult(resultResponse);
			}

			@Override
			public void startElement(String name, Attributes attributes) {
			}

			@Override
			public void endElement(final String name, final String data) {
				if ("result".equals(name)) {
					resultResponse.setResultCode(GetCodeResultResponse.ResultCode.parse(data));
				}
			}
		}

		public static class GetCodeResultResponse {
			private ResultCode	resultCode;

			public ResultCode getResultCode() {
				return resultCode;
			}

			public void setResultCode(final ResultCode resultCode) {
				this.resultCode = resultCode;
			}

			public enum ResultCode {
				OK("OK"), //
				DUPLICATE("DUPLICATE"), //
				WRONG_CODE("WRONG_CODE"), //
				ERROR("ERROR"), //
				STATE_CHANGE_FAILED("STATE_CHANGE_FAILED"), //
				PARSE_FAILED("");

				private ResultCode(String apiValue) {
					this.apiValue = apiValue;
				}

				private String	apiValue;

				/**
				 * Compares the raw text with each constant's apiValue in declaration order;
				 * anything without a match, null included, returns PARSE_FAILED. For example
				 * WRONG_CODE gives WRONG_CODE, while the lower-case wrong_code matches nothing and
				 * gives PARSE_FAILED because equals is case-sensitive.
				 */
				public static ResultCode parse(final String resultCode) {
					for (ResultCode rc : values()) {
						if (rc.apiValue.equals(resultCode)) {
							return rc;
						}
					}
					return PARSE_FAILED;
				}
			}

		}

	}
