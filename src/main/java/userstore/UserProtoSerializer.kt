/*
 * Tells DataStore how to turn CustomerProfile protos into bytes and back. Bytes that fail protobuf
 * parsing are reported as a CorruptionException, which is the type DataStore's corruption handling
 * expects. When no file exists, DataStore uses the default instance.
 */
package userstore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import app.components.CustomerProfile

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

object UserProtoSerializer : Serializer<CustomerProfile> {
    override val defaultValue: CustomerProfile = CustomerProfile.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CustomerProfile {

        try {
            return CustomerProfile.parseFrom(input)
        }catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read user data.", e)
        }
    }

    override suspend fun writeTo(t: CustomerProfile, output: OutputStream) {
        t.writeTo(output)
    }
}
