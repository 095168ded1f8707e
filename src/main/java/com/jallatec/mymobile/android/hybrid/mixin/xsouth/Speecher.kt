/*
 * Speaks text through Android's TextToSpeech engine, which is created at construction with this
 * object as its init listener. When the engine reports success, onInit applies the stored locale
 * and speaks the stored text. updateSpeech only stores the text, locale and pitch, so a stored
 * locale reaches the engine only if it is set before onInit runs. Both talk overloads use
 * QUEUE_FLUSH, which drops anything still queued.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth

import android.content.Context
import android.speech.tts.TextToSpeech
import com.jallatec.mymobile.android.utils.logE
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Locale

@StabilityInferred(parameters = 0)
class Speecher(context: Context): TextToSpeech.OnInitListener {

    var speecher: Speecher? = null

    val TAG = "Speecher"
    var text: String? = null
    var locale = Locale("es", "ES")
    var pitchRate = 0F

    var engine: TextToSpeech? = null

    init {
        engine = TextToSpeech(context, this)
    }

    fun getInstance(context: Context): Speecher? {
        if(speecher == null){
            speecher = Speecher(context)
        }
        return speecher
    }

    override fun onInit(status: Int) {
        // -1 is TextToSpeech.ERROR; on that status it still tries UK English, and any exception is
        // logged instead of thrown.
        if(status == -1){
            try {
                engine?.language = Locale.UK
            }catch (exception: Exception){
                "error on init -> ${exception.message}".logE(TAG)
            }
        }else{
            try{
                engine?.language = locale
                talk()
            }catch (exception: Exception){
                "error on init -> ${exception.message}".logE(TAG)
            }
        }
    }

    fun stop(){
        engine?.stop()
    }

    fun updateSpeech(language: String, country: String, pitch: Float, txt: String){
        if(engine != null){
            try {
                text = txt
                locale = Locale(language, country)
                pitchRate = pitch
            }catch (exception: Exception){
                "error updating speech -> ${exception.message}".logE(TAG)
            }
        }
    }

    fun talk(){
        // The utterance id is this object's hash code, so every utterance from one instance
        // carries the same id.
        val ut = "${this.hashCode()}"
        engine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, ut)
    }

    fun talk(text: String){
        val ut = "${this.hashCode()}"
        engine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, ut)
    }
}
