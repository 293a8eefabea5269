def service = element.getTaggedValue('service')
"""apiVersion: v1
kind: Service
metadata:
  name: ${service}
spec:
  type: ClusterIP
  selector:
    app: ${service}
  ports:
    - port: ${element.getTaggedValue('port')}
      targetPort: ${element.getTaggedValue('port')}
"""
