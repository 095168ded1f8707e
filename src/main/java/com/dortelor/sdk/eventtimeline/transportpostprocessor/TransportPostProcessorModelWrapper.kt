/*
 * Wraps the TFLite transport post-processing model. It declares the input and output tensor
 * layouts, converts TransportModelInput into byte buffers and reads mode indices and probabilities
 * back. runInference first resizes every non-state input to the number of events, then delegates
 * to the base class runInference. A 500-float state buffer is passed as input 3 and mapped to
 * output 7, and releaseBuffers clears every held buffer.
 */
package com.dortelor.sdk.eventtimeline.transportpostprocessor

import android.content.Context
import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.configuration.ConfigurationManager
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.logging.ModelInferenceLogger
import com.dortelor.sdk.ondevicecommon.ModelProvider
import com.dortelor.sdk.ondevicecommon.ModelValidator
import com.dortelor.sdk.ondevicecommon.Tensor2
import com.dortelor.sdk.ondevicecommon.TfliteModelWrapper
import com.dortelor.sdk.ondevicecommon.TfliteUtils
import com.dortelor.sdk.util.Clock
import java.nio.ByteBuffer
import org.tensorflow.lite.DataType

@InjectUsing(componentName = "TransportPostProcessorModelWrapper")
open class TransportPostProcessorModelWrapper(
    context: Context,
    logger: Logger2,
    onDeviceModelManager: ModelProvider,
    timeProvider: Clock,
    configurationManager: ConfigurationManager,
    modelInferenceLogger: ModelInferenceLogger,
    modelValidator: ModelValidator
) : TfliteModelWrapper<TransportModelInput, TransportModelOutput>(
    context, logger, onDeviceModelManager, timeProvider, configurationManager, modelInferenceLogger, modelValidator
) {
    /**
     * Frame and mode counts are shared with TransportInputs and must equal the matching dimensions
     * in inputTensors, where locations use 18 frames of 5 values and GIS features use 18 frames of
     * 8 modes.
     */
    companion object {
        const val LOCATION_FEATURE_COUNT = 18
        const val GIS_FEATURE_COUNT = 18
        const val TRANSPORT_MODE_COUNT = 8
    }

    /**
     * Buffers are kept between calls. Each input buffer is passed back to its TfliteUtils
     * conversion on the next call, and the output buffers are reassigned in allocateOutputBuffers.
     */
    private var probabilitiesInputBuffer: ByteBuffer? = null
    private var locationsInputBuffer: ByteBuffer? = null
    private var gisFeaturesInputBuffer: ByteBuffer? = null
    private var transportModesBuffer: ByteBuffer? = null
    private var probabilitiesBuffer: ByteBuffer? = null
    private var pairwiseBuffer: ByteBuffer? = null
    private var segmentStartBuffer: ByteBuffer? = null
    private var segmentEndBuffer: ByteBuffer? = null
    private var transitionsBuffer: ByteBuffer? = null
    private var transitionScoresBuffer: ByteBuffer? = null

    /**
     * Leading -1 dimensions are the batch, one entry per event, and runInference fills them in.
     * The state tensor has a fixed size and is skipped when resizing.
     */
    private val inputTensors =
        arrayOf(
            // probabilities
            Tensor2(DataType.FLOAT32, arrayOf(-1, 9)),
            // locations
            Tensor2(DataType.FLOAT32, arrayOf(-1, LOCATION_FEATURE_COUNT, 5)),
            // gis-features
            Tensor2(DataType.FLOAT32, arrayOf(-1, GIS_FEATURE_COUNT, TRANSPORT_MODE_COUNT)),
            // state
            Tensor2(DataType.FLOAT32, arrayOf(500))
        )

    /**
     * The output order here sets the indices used in allocateOutputBuffers; only transport_modes
     * and probabilities are read back.
     */
    private val outputTensors =
        arrayOf(
            // transport_modes
            Tensor2(DataType.INT32, arrayOf(-1)),
            // probabilities
            Tensor2(DataType.FLOAT32, arrayOf(-1, 9)),
            // pairwise,
            Tensor2(DataType.BOOL, arrayOf(-1, -1)),
            // segment_start
            Tensor2(DataType.FLOAT32, arrayOf(-1)),
            // segment_end
            Tensor2(DataType.FLOAT32, arrayOf(-1)),
            // transition_indices
            Tensor2(DataType.FLOAT32, arrayOf(-1, 18, 2)),
            // transition_scores
            Tensor2(DataType.FLOAT32, arrayOf(-1, 18, 2)),
            // state
            Tensor2(DataType.FLOAT32, arrayOf(500))
        )

    override fun getBatchInputIndex(): Int = 0

    override fun prepareInputBuffers(modelInput: TransportModelInput): Array<ByteBuffer> {
        probabilitiesInputBuffer = TfliteUtils.float2DToBuffer(modelInput.probabilities, probabilitiesInputBuffer)
        locationsInputBuffer = TfliteUtils.float3DToBuffer(modelInput.locations, locationsInputBuffer)
        gisFeaturesInputBuffer = TfliteUtils.float3DToBuffer(
            modelInput.gisFeatures,
            gisFeaturesInputBuffer
        )
        // Rewinding puts the state buffer at position 0 so it is read from the start as input 3.
        getAllocatedStateBuffer().rewind()

        return arrayOf(
            probabilitiesInputBuffer!!,
            locationsInputBuffer!!,
            gisFeaturesInputBuffer!!,
            getAllocatedStateBuffer()
        )
    }

    override fun runInference(modelInput: TransportModelInput): TransportModelOutput? {
        val batchSize = modelInput.probabilities.size
        getInterpreter()?.let { interpreter ->
            getInputTensors().forEachIndexed { index, info ->
                if (index != getStateInputIndex()) {
                    // Each batch dimension becomes the event count, so with 4 events probabilities
                    // becomes 4×9.
                    info.fillDynamicDims(batchSize)
                    interpreter.resizeInput(index, info.shape)
                }
            }
            // TFLite requires allocateTensors after resizeInput before the new shapes can be used.
            interpreter.allocateTensors()
        }
        // If no interpreter exists, resizing is skipped and the base call still runs.
        return super.runInference(modelInput)
    }

    override fun allocateOutputBuffers(): MutableMap<Int, Any> {
        val outputMap = HashMap<Int, Any>()
        // This is read after runInference has resized the inputs, so it equals the batch size.
        // With 4 events the pairwise output gets 4×4 entries and each transition output gets
        // 4×18×2.
        val transitionCount = getInputTensors().first().shape.first()

        transportModesBuffer = TfliteUtils.allocateIntBuffer(transitionCount)
        probabilitiesBuffer = TfliteUtils.allocateFloatBuffer(transitionCount * 9)
        pairwiseBuffer = TfliteUtils.allocateByteBuffer(transitionCount * transitionCount)
        segmentStartBuffer = TfliteUtils.allocateFloatBuffer(transitionCount)
        segmentEndBuffer = TfliteUtils.allocateFloatBuffer(transitionCount)
        transitionsBuffer = TfliteUtils.allocateFloatBuffer(transitionCount * 18 * 2)
        transitionScoresBuffer = TfliteUtils.allocateFloatBuffer(transitionCount * 18 * 2)
        outputMap[0] = transportModesBuffer!!
        outputMap[1] = probabilitiesBuffer!!
        outputMap[2] = pairwiseBuffer!!
        outputMap[3] = segmentStartBuffer!!
        outputMap[4] = segmentEndBuffer!!
        outputMap[5] = transitionsBuffer!!
        outputMap[6] = transitionScoresBuffer!!
        // The state buffer is rewound again so output 7 starts at position 0.
        outputMap[7] = getAllocatedStateBuffer().rewind()
        return outputMap
    }

    override fun getStateInputIndex(): Int = 3

    override fun getInputTensors(): Array<Tensor2> = inputTensors

    override fun getName(): String = "TransportClassifierPostProc"

    override fun getModelType(): Byte = 7

    override fun getOutputTensors(): Array<Tensor2> = outputTensors

    override fun getStateSize(): Int = 500

    override fun releaseBuffers() {
        probabilitiesInputBuffer = null
        locationsInputBuffer = null
        gisFeaturesInputBuffer = null
        transportModesBuffer = null
        probabilitiesBuffer = null
        pairwiseBuffer = null
        segmentStartBuffer = null
        segmentEndBuffer = null
        transitionsBuffer = null
        transitionScoresBuffer = null
        releaseBaseBuffers()
    }

    /**
     * Probabilities are split into rows of 9, one row per event; the pairwise, segment and
     * transition outputs are not read.
     */
    override fun readModelOutput(): TransportModelOutput {
        return TransportModelOutput(
            transportModes = TfliteUtils.bufferToIntArray(transportModesBuffer, IntArray(0)),
            probablities = TfliteUtils.bufferToFloat2D(probabilitiesBuffer, 9, arrayOf(FloatArray(0)))
        )
    }
}
