/*
 * A class with no properties or constructor parameters, so it carries no data of its own.
 */
package com.mm.expolive.network.responses

class EmptyResponseBody
