/*
 * Holds three tables that map an error code to an optional set of subcodes, sorted into transient,
 * other and login-recoverable errors, and keeps one lazily built shared default. parseErrorItems
 * turns a JSON list of code entries into a table of the same shape.
 */
package app.errors

import org.json.JSONObject

class ErrorClassification(
    val transientErrors: Map<Int, Set<Int>?>?,
    val otherErrors: Map<Int, Set<Int>?>,
    val loginRecoverableErrors: Map<Int, Set<Int>?>,
    reserved1: String?,
    reserved2: String?,
    reserved3: String?
){
    companion object {
        private var instance: ErrorClassification? = null

        @Synchronized
        fun getInstance(): ErrorClassification {
            // The default is built on the first call, and @Synchronized stops concurrent first
            // calls from each building one.
            if(instance == null){
                instance = createDefault()
            }
            return instance as ErrorClassification
        }

        fun createDefault(): ErrorClassification{
            // These codes go into transientErrors; the default leaves otherErrors empty.
            val transient = hashMapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val loginRecoverableErrors = hashMapOf(102 to null, 190 to null, 412 to null)
            return ErrorClassification(
                transientErrors = transient,
                otherErrors = hashMapOf(),
                loginRecoverableErrors = loginRecoverableErrors,
                null, null, null
            )
        }

        fun parseErrorItems(json: JSONObject): Map<Int, Set<Int>?>?{
            val array = json.optJSONArray("items")
            // An empty items array yields null rather than an empty map.
            if(array.length() == 0){
                return null
            }else{
                val res = HashMap<Int, Set<Int>?>()
                for(i in 0 until array.length()){
                    val obj = array.optJSONObject(i)
                    if(obj != null){
                        val code = obj.optInt("code")
                        // A code that is missing, zero or not a number reads as 0 through optInt,
                        // so its entry is skipped.
                        if(code != 0){
                            val subcodes = obj.optJSONArray("subcodes")
                            var subcodeSet: HashSet<Int>? = null
                            // A missing or empty subcodes array leaves the code mapped to null,
                            // and zero subcodes are dropped, so [0, 5] gives {5} and [0] gives an
                            // empty set.
                            if(subcodes != null && subcodes.length() > 0){
                                subcodeSet = HashSet()
                                for(j in 0 until subcodes.length()){
                                    val subcode = subcodes.optInt(j)
                                    if(subcode != 0){
                                        subcodeSet.add(subcode)
                                    }
                                }
                            }
                            // A repeated code overwrites the earlier entry.
                            res[code] = subcodeSet
                        }
                    }
                }
                return res
            }
        }

    }
}
