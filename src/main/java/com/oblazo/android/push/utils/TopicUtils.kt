package com.oblazo.android.push.utils

import com.oblazo.android.commons.models.Channel
import com.oblazo.android.push.models.Topic

class TopicUtils {
    companion object {
        /**
         * Create a topic model
         * @param id
         * @param name
         * @param subscribed
         * @param visible
         * @param description
         * @param channel
         * @return topic
         */
        @JvmStatic
        fun getTopicModel(
            id: String?,
            name: String?,
            subscribed: Boolean,
            visible: Boolean,
            description: String?,
            channel: Channel?
        ): Topic {
            // Static factory for Java callers; nullable values go straight to the Topic
            // constructor with no checks or defaults.
            return Topic(id, name, visible, subscribed, description, channel)
        }
    }
}
