/*
 * Declares a class with no members, constructed without arguments.
 */
package com.gartaria.response.model

class EmptyModel
