/*
 * Maps an interop Xmpp into domain XmppCredentials holding a user and a password.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.XmppCredentials
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.Xmpp
import javax.inject.Inject

class XmppCredentialsMapper @Inject constructor() : Mapper<Xmpp?, XmppCredentials> {
    /**
     * When from is null, both safe calls give null, and orEmpty turns each into an empty string.
     */
    override fun map(from: Xmpp?) =
        XmppCredentials(
            user = from?.user.orEmpty(),
            password = from?.password.orEmpty()
        )
}
